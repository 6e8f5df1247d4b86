/*
 * Builds, once at class load, a table of three connectors between the default and alternate color
 * spaces: an identity connector on the default space and one connector in each direction.
 */
package unnamed;

public abstract class TransitionTables {
    public static final IntKeyedMap transitionTable;

    // Keys pack the source id into the low 6 bits and the target id above them.
    static {
        ColorSpaceInfo source = ColorSpaceCatalog.defaultSpace;
        int sourceId = source.id;
        IdentityConnector identity = new IdentityConnector(source, source, 1);
        int sourceKeyId = source.id;
        ColorSpaceInfo target = ColorSpaceCatalog.alternateSpace;
        // Worked example: with source id 1 and target id 2, the forward key is 2<<6|1 = 129, the
        // backward key is 1<<6|2 = 66, and the identity key is 1|1<<6 = 65. The keys stay distinct
        // only while every id is below 64.
        int forwardKey = target.id << 6 | sourceKeyId;
        SpaceConnector forward = new SpaceConnector(source, target, 0);
        int backwardKey = sourceKeyId << 6 | target.id;
        SpaceConnector backward = new SpaceConnector(target, source, 0);
        IntKeyedMap empty = IntKeyedMaps.EMPTY;
        IntKeyedMap table = new IntKeyedMap();
        table.set(sourceId | sourceId << 6, identity);
        table.set(forwardKey, forward);
        table.set(backwardKey, backward);
        transitionTable = table;
    }
}
