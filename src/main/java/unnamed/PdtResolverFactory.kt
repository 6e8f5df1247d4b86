package unnamed

/** The engine's source of program-date-time resolvers (it builds them per stream type itself). */
class PdtResolverFactory
