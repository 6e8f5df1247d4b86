package unnamed

/**
 * The protection gradients of the rolodex hero.
 */
interface RolodexHeroGradients
