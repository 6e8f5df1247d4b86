/*
 * Abstract date-based time unit, serialized through DateBasedUnitSerializer, that exposes a shared
 * Companion instance from the kotlinx-datetime DateBased companion type.
 */
package unnamed;

import kotlinx.datetime.DateTimeUnit$DateBased$Companion;

import org.jetbrains.annotations.NotNull;

@SerializedWith(with = DateBasedUnitSerializer.class)
public abstract class DateBasedUnit extends DateUnitBase {

    @NotNull
    public static final DateTimeUnit$DateBased$Companion Companion = new DateTimeUnit$DateBased$Companion();

}
