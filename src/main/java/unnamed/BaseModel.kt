package unnamed

/**
 * The root of the models AbstractBaseModel stands for.
 */
abstract class BaseModel
