/*
 * Defines the contract for script values: conversion to boolean, number and string, copying, named
 * method calls and key iteration. It also holds shared constants for null, undefined, true, false,
 * the empty string and the break, continue and return markers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface JsValue {
    public static final o2u NULL = new o2u();
    public static final m8u UNDEFINED = new m8u();
    public static final mvt TRUE = new mvt(Boolean.TRUE);
    public static final mvt FALSE = new mvt(Boolean.FALSE);
    public static final qwt BREAK = new qwt("break");
    public static final qwt CONTINUE = new qwt("continue");
    public static final qwt RETURN = new qwt("return");
    public static final u7u EMPTY_STRING = new u7u("");

    public JsValue copy();

    public Boolean asBoolean();

    public Double asNumber();

    public String asString();

    public JsValue callMethod(String name, ContentRouter router, ArrayList arguments);

    public Iterator keys();
}
