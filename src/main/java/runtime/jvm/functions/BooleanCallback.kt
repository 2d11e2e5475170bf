package runtime.jvm.functions

/** A callback given a Boolean (boxed, as Java sees a Kotlin `(Boolean) -> Unit`); its result is ignored. */
interface BooleanCallback : (Any?) -> Any?
