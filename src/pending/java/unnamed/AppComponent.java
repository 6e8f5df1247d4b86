package unnamed;

/**
 * The class is final and exposes all its state as public fields, so code outside it reads
 * dependencies by field name rather than through accessors. Renaming or retyping a field breaks
 * every such reader. Only appComponent has an initializer, so the order of declarations here does
 * not decide when the other fields are assigned.
 */
public final class AppComponent extends BaseComponent {
  /**
   * Field initializers run after the BaseComponent constructor returns, so if that constructor
   * reaches this field through an overridden method it reads null. From this class's constructor
   * body onward it always holds this same instance.
   */
  public final AppComponent appComponent = this;

  /**
   * Each module field is final, so it must be definitely assigned on every constructor path or the
   * class does not compile. Being final stops reassignment, but not changes to the module object
   * the field refers to.
   */
  public final ComponentModule1 module1;

  public final ComponentModule2 module2;

  public final ComponentModule3 module3;

  public final ComponentModule4 module4;

  public final ComponentModule5 module5;

  public final ComponentModule6 module6;

  public final ComponentModule7 module7;

  public final ComponentModule8 module8;

  public final ComponentModule9 module9;

  public final ComponentModule10 module10;

  public final ComponentModule11 module11;

  /**
   * This is a second ComponentModule5 field beside module5. The two are separate references, and
   * nothing in these declarations forces them to hold the same instance.
   */
  public final ComponentModule5 module12;

  /**
   * From here on the numbers in the field names no longer match the type numbers: module13 holds a
   * ComponentModule12. Go by the declared type, not the suffix.
   */
  public final ComponentModule12 module13;

  public final ComponentModule13 module14;

  public final ComponentModule14 module15;

  public final ComponentModule15 module16;

  public final ComponentModule16 module17;

  /**
   * This is a second ComponentModule14 field beside module15.
   */
  public final ComponentModule14 module18;

  public final ComponentModule17 module19;

  public final ComponentModule18 module20;

  /**
   * ComponentModule17 is held in three fields, module19, module21 and module27. Each one is
   * assigned and read on its own.
   */
  public final ComponentModule17 module21;

  public final ComponentModule19 module22;

  public final ComponentModule20 module23;

  public final ComponentModule21 module24;

  /**
   * This is a second ComponentModule2 field beside module2.
   */
  public final ComponentModule2 module25;

  public final ComponentModule22 module26;

  public final ComponentModule17 module27;

  public final ComponentModule23 module28;

  /**
   * This is a second ComponentModule4 field beside module4.
   */
  public final ComponentModule4 module29;

  public final ComponentModule24 module30;

  /**
   * This is a second ComponentModule15 field beside module16.
   */
  public final ComponentModule15 module31;

  /**
   * Provider fields use three declared types: ScopedProvider, SwitchingProvider and
   * InstanceProvider. Changing a field's type changes what its readers see, so check every use of
   * a field before changing its type.
   */
  public final ScopedProvider provider1;

  public final ScopedProvider provider2;

  public final ScopedProvider provider3;

  public final ScopedProvider provider4;

  public final ScopedProvider provider5;

  public final ScopedProvider provider6;

  public final ScopedProvider provider7;

  public final ScopedProvider provider8;

  public final ScopedProvider provider9;

  public final ScopedProvider provider10;

  public final ScopedProvider provider11;

  public final ScopedProvider provider12;

  public final ScopedProvider provider13;

  public final ScopedProvider provider14;

  public final ScopedProvider provider15;

  public final ScopedProvider provider16;

  public final ScopedProvider provider17;

  public final ScopedProvider provider18;

  public final ScopedProvider provider19;

  public final ScopedProvider provider20;

  public final ScopedProvider provider21;

  public final ScopedProvider provider22;

  public final ScopedProvider provider23;

  public final ScopedProvider provider24;

  public final ScopedProvider provider25;

  public final ScopedProvider provider26;

  public final ScopedProvider provider27;

  /**
   * This is the first SwitchingProvider among the final fields, placed between ScopedProvider
   * fields. Because the field types alternate this way, a field's type cannot be inferred from its
   * number.
   */
  public final SwitchingProvider provider28;

  public final ScopedProvider provider29;

  public final ScopedProvider provider30;

  public final ScopedProvider provider31;

  public final ScopedProvider provider32;

  public final ScopedProvider provider33;

  public final ScopedProvider provider34;

  public final ScopedProvider provider35;

  public final ScopedProvider provider36;

  public final ScopedProvider provider37;

  public final ScopedProvider provider38;

  public final ScopedProvider provider39;

  public final ScopedProvider provider40;

  public final ScopedProvider provider41;

  public final ScopedProvider provider42;

  public final ScopedProvider provider43;

  public final ScopedProvider provider44;

  public final ScopedProvider provider45;

  public final ScopedProvider provider46;

  public final ScopedProvider provider47;

  public final ScopedProvider provider48;

  public final ScopedProvider provider49;

  public final ScopedProvider provider50;

  public final ScopedProvider provider51;

  public final ScopedProvider provider52;

  public final ScopedProvider provider53;

  public final ScopedProvider provider54;

  public final ScopedProvider provider55;

  public final ScopedProvider provider56;

  public final ScopedProvider provider57;

  public final ScopedProvider provider58;

  public final SwitchingProvider provider59;

  public final ScopedProvider provider60;

  public final ScopedProvider provider61;

  public final ScopedProvider provider62;

  public final ScopedProvider provider63;

  public final ScopedProvider provider64;

  public final SwitchingProvider provider65;

  public final ScopedProvider provider66;

  public final ScopedProvider provider67;

  public final ScopedProvider provider68;

  /**
   * This is an InstanceProvider, one of only two, with provider71. Treat these two like the other
   * final fields: each must be assigned once, in construction.
   */
  public final InstanceProvider provider69;

  public final SwitchingProvider provider70;

  public final InstanceProvider provider71;

  public final ScopedProvider provider72;

  public final ScopedProvider provider73;

  public final SwitchingProvider provider74;

  public final ScopedProvider provider75;

  public final ScopedProvider provider76;

  public final ScopedProvider provider77;

  public final SwitchingProvider provider78;

  public final SwitchingProvider provider79;

  public final ScopedProvider provider80;

  public final ScopedProvider provider81;

  public final ScopedProvider provider82;

  public final ScopedProvider provider83;

  public final ScopedProvider provider84;

  public final ScopedProvider provider85;

  public final ScopedProvider provider86;

  public final ScopedProvider provider87;

  public final SwitchingProvider provider88;

  public final ScopedProvider provider89;

  public final ScopedProvider provider90;

  public final ScopedProvider provider91;

  public final ScopedProvider provider92;

  public final ScopedProvider provider93;

  public final ScopedProvider provider94;

  public final ScopedProvider provider95;

  public final ScopedProvider provider96;

  public final ScopedProvider provider97;

  public final ScopedProvider provider98;

  public final ScopedProvider provider99;

  public final ScopedProvider provider100;

  public final ScopedProvider provider101;

  public final ScopedProvider provider102;

  public final ScopedProvider provider103;

  public final ScopedProvider provider104;

  public final ScopedProvider provider105;

  public final ScopedProvider provider106;

  public final ScopedProvider provider107;

  public final ScopedProvider provider108;

  public final ScopedProvider provider109;

  public final ScopedProvider provider110;

  public final ScopedProvider provider111;

  public final ScopedProvider provider112;

  public final ScopedProvider provider113;

  public final ScopedProvider provider114;

  public final ScopedProvider provider115;

  public final ScopedProvider provider116;

  public final ScopedProvider provider117;

  public final ScopedProvider provider118;

  public final ScopedProvider provider119;

  public final ScopedProvider provider120;

  public final ScopedProvider provider121;

  public final ScopedProvider provider122;

  public final ScopedProvider provider123;

  public final ScopedProvider provider124;

  public final ScopedProvider provider125;

  public final ScopedProvider provider126;

  public final ScopedProvider provider127;

  public final ScopedProvider provider128;

  public final ScopedProvider provider129;

  public final ScopedProvider provider130;

  public final ScopedProvider provider131;

  public final ScopedProvider provider132;

  public final ScopedProvider provider133;

  public final ScopedProvider provider134;

  public final ScopedProvider provider135;

  public final ScopedProvider provider136;

  public final ScopedProvider provider137;

  public final ScopedProvider provider138;

  public final ScopedProvider provider139;

  public final ScopedProvider provider140;

  public final ScopedProvider provider141;

  public final ScopedProvider provider142;

  public final ScopedProvider provider143;

  public final ScopedProvider provider144;

  public final ScopedProvider provider145;

  public final ScopedProvider provider146;

  public final ScopedProvider provider147;

  public final ScopedProvider provider148;

  public final ScopedProvider provider149;

  public final ScopedProvider provider150;

  public final ScopedProvider provider151;

  public final ScopedProvider provider152;

  public final ScopedProvider provider153;

  public final ScopedProvider provider154;

  public final ScopedProvider provider155;

  public final ScopedProvider provider156;

  public final ScopedProvider provider157;

  public final ScopedProvider provider158;

  public final ScopedProvider provider159;

  public final ScopedProvider provider160;

  public final ScopedProvider provider161;

  public final ScopedProvider provider162;

  public final ScopedProvider provider163;

  public final ScopedProvider provider164;

  public final ScopedProvider provider165;

  public final ScopedProvider provider166;

  public final SwitchingProvider provider167;

  public final ScopedProvider provider168;

  public final ScopedProvider provider169;

  public final ScopedProvider provider170;

  public final ScopedProvider provider171;

  public final ScopedProvider provider172;

  public final ScopedProvider provider173;

  public final ScopedProvider provider174;

  public final ScopedProvider provider175;

  public final SwitchingProvider provider176;

  public final ScopedProvider provider177;

  public final ScopedProvider provider178;

  public final SwitchingProvider provider179;

  public final SwitchingProvider provider180;

  public final ScopedProvider provider181;

  public final SwitchingProvider provider182;

  public final SwitchingProvider provider183;

  public final ScopedProvider provider184;

  public final SwitchingProvider provider185;

  public final ScopedProvider provider186;

  public final SwitchingProvider provider187;

  public final ScopedProvider provider188;

  public final ScopedProvider provider189;

  public final SwitchingProvider provider190;

  public final ScopedProvider provider191;

  public final ScopedProvider provider192;

  public final ScopedProvider provider193;

  public final SwitchingProvider provider194;

  public final ScopedProvider provider195;

  public final ScopedProvider provider196;

  public final ScopedProvider provider197;

  public final ScopedProvider provider198;

  public final SwitchingProvider provider199;

  public final ScopedProvider provider200;

  public final ScopedProvider provider201;

  public final ScopedProvider provider202;

  public final ScopedProvider provider203;

  public final ScopedProvider provider204;

  public final ScopedProvider provider205;

  public final ScopedProvider provider206;

  public final ScopedProvider provider207;

  public final ScopedProvider provider208;

  public final ScopedProvider provider209;

  public final ScopedProvider provider210;

  public final ScopedProvider provider211;

  public final ScopedProvider provider212;

  public final ScopedProvider provider213;

  public final ScopedProvider provider214;

  public final ScopedProvider provider215;

  public final ScopedProvider provider216;

  public final SwitchingProvider provider217;

  public final ScopedProvider provider218;

  public final ScopedProvider provider219;

  public final ScopedProvider provider220;

  public final SwitchingProvider provider221;

  public final SwitchingProvider provider222;

  public final SwitchingProvider provider223;

  public final SwitchingProvider provider224;

  public final SwitchingProvider provider225;

  public final SwitchingProvider provider226;

  public final ScopedProvider provider227;

  public final SwitchingProvider provider228;

  public final SwitchingProvider provider229;

  public final ScopedProvider provider230;

  public final ScopedProvider provider231;

  public final ScopedProvider provider232;

  public final ScopedProvider provider233;

  public final ScopedProvider provider234;

  public final ScopedProvider provider235;

  public final SwitchingProvider provider236;

  public final SwitchingProvider provider237;

  public final ScopedProvider provider238;

  public final SwitchingProvider provider239;

  public final SwitchingProvider provider240;

  public final SwitchingProvider provider241;

  public final SwitchingProvider provider242;

  public final SwitchingProvider provider243;

  public final SwitchingProvider provider244;

  public final ScopedProvider provider245;

  public final ScopedProvider provider246;

  public final SwitchingProvider provider247;

  public final ScopedProvider provider248;

  public final SwitchingProvider provider249;

  public final SwitchingProvider provider250;

  public final ScopedProvider provider251;

  public final ScopedProvider provider252;

  public final ScopedProvider provider253;

  public final ScopedProvider provider254;

  public final ScopedProvider provider255;

  public final SwitchingProvider provider256;

  public final ScopedProvider provider257;

  public final SwitchingProvider provider258;

  public final SwitchingProvider provider259;

  public final ScopedProvider provider260;

  public final ScopedProvider provider261;

  public final ScopedProvider provider262;

  public final ScopedProvider provider263;

  public final ScopedProvider provider264;

  public final ScopedProvider provider265;

  public final SwitchingProvider provider266;

  public final ScopedProvider provider267;

  public final ScopedProvider provider268;

  public final ScopedProvider provider269;

  public final ScopedProvider provider270;

  public final ScopedProvider provider271;

  public final ScopedProvider provider272;

  public final ScopedProvider provider273;

  /**
   * From provider274 to provider398 the fields are not final, so they can be reassigned after
   * construction, and any read before they are set sees null. The Java memory model's final-field
   * visibility guarantee does not cover them, so another thread sees their values only through
   * whatever publication the component itself gets.
   */
  public ScopedProvider provider274;

  public ScopedProvider provider275;

  public ScopedProvider provider276;

  public SwitchingProvider provider277;

  public ScopedProvider provider278;

  public ScopedProvider provider279;

  public ScopedProvider provider280;

  public ScopedProvider provider281;

  public ScopedProvider provider282;

  public ScopedProvider provider283;

  public ScopedProvider provider284;

  public ScopedProvider provider285;

  public ScopedProvider provider286;

  public ScopedProvider provider287;

  public ScopedProvider provider288;

  public ScopedProvider provider289;

  public ScopedProvider provider290;

  public ScopedProvider provider291;

  public ScopedProvider provider292;

  public ScopedProvider provider293;

  public ScopedProvider provider294;

  public ScopedProvider provider295;

  public ScopedProvider provider296;

  public ScopedProvider provider297;

  public ScopedProvider provider298;

  public ScopedProvider provider299;

  public ScopedProvider provider300;

  public ScopedProvider provider301;

  public ScopedProvider provider302;

  public ScopedProvider provider303;

  public ScopedProvider provider304;

  public ScopedProvider provider305;

  public SwitchingProvider provider306;

  public ScopedProvider provider307;

  public ScopedProvider provider308;

  public ScopedProvider provider309;

  public ScopedProvider provider310;

  public ScopedProvider provider311;

  public ScopedProvider provider312;

  public SwitchingProvider provider313;

  public SwitchingProvider provider314;

  public ScopedProvider provider315;

  public ScopedProvider provider316;

  public ScopedProvider provider317;

  public ScopedProvider provider318;

  public ScopedProvider provider319;

  public SwitchingProvider provider320;

  public SwitchingProvider provider321;

  public SwitchingProvider provider322;

  public SwitchingProvider provider323;

  public ScopedProvider provider324;

  public ScopedProvider provider325;

  public ScopedProvider provider326;

  public ScopedProvider provider327;

  public SwitchingProvider provider328;

  public ScopedProvider provider329;

  public ScopedProvider provider330;

  public SwitchingProvider provider331;

  public ScopedProvider provider332;

  public ScopedProvider provider333;

  public ScopedProvider provider334;

  public ScopedProvider provider335;

  public SwitchingProvider provider336;

  public SwitchingProvider provider337;

  public SwitchingProvider provider338;

  public ScopedProvider provider339;

  public SwitchingProvider provider340;

  public SwitchingProvider provider341;

  public ScopedProvider provider342;

  public ScopedProvider provider343;

  public ScopedProvider provider344;

  public SwitchingProvider provider345;

  public SwitchingProvider provider346;

  public SwitchingProvider provider347;

  public ScopedProvider provider348;

  public SwitchingProvider provider349;

  public SwitchingProvider provider350;

  public ScopedProvider provider351;

  public SwitchingProvider provider352;

  public SwitchingProvider provider353;

  public SwitchingProvider provider354;

  public SwitchingProvider provider355;

  public ScopedProvider provider356;

  public SwitchingProvider provider357;

  public SwitchingProvider provider358;

  public SwitchingProvider provider359;

  public SwitchingProvider provider360;

  public SwitchingProvider provider361;

  public ScopedProvider provider362;

  public SwitchingProvider provider363;

  public ScopedProvider provider364;

  public ScopedProvider provider365;

  public SwitchingProvider provider366;

  public ScopedProvider provider367;

  public ScopedProvider provider368;

  public ScopedProvider provider369;

  public ScopedProvider provider370;

  public ScopedProvider provider371;

  public SwitchingProvider provider372;

  public SwitchingProvider provider373;

  public SwitchingProvider provider374;

  public SwitchingProvider provider375;

  public SwitchingProvider provider376;

  public SwitchingProvider provider377;

  public SwitchingProvider provider378;

  public SwitchingProvider provider379;

  public SwitchingProvider provider380;

  public SwitchingProvider provider381;

  public SwitchingProvider provider382;

  public SwitchingProvider provider383;

  public SwitchingProvider provider384;

  public SwitchingProvider provider385;

  public SwitchingProvider provider386;

  public ScopedProvider provider387;

  public SwitchingProvider provider388;

  public ScopedProvider provider389;

  public ScopedProvider provider390;

  public ScopedProvider provider391;

  public ScopedProvider provider392;

  public ScopedProvider provider393;

  public ScopedProvider provider394;

  public SwitchingProvider provider395;

  public ScopedProvider provider396;

  public ScopedProvider provider397;

  public ScopedProvider provider398;

  /**
   * From provider399 to the end the fields are final again, so each constructor must assign every
   * one of them exactly once.
   */
  public final ScopedProvider provider399;

  public final SwitchingProvider provider400;

  public final SwitchingProvider provider401;

  public final SwitchingProvider provider402;

  public final SwitchingProvider provider403;

  public final SwitchingProvider provider404;

  public final SwitchingProvider provider405;

  public final SwitchingProvider provider406;

  public final SwitchingProvider provider407;

  public final SwitchingProvider provider408;

  public final SwitchingProvider provider409;
}
