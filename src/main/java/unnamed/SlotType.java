/*
 * Two-valued enum, so any switch over it must handle both PRIMARY and SECONDARY.
 */
package unnamed;

public enum SlotType {
   PRIMARY,
   SECONDARY;
}
