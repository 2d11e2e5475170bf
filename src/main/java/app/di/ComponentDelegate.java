package app.di;

/**
 * Abstract with no body; a concrete subclass must supply every method of the three interfaces
 * listed.
 */
public abstract class ComponentDelegate implements gzviN.BaqcOf.BaqcOf.BaqcOf.BaqcOf,
        gzviN.BaqcOf.BaqcOf.ZUJf.zKp.BaqcOf.BaqcOf_2, gzviN.BaqcOf.ZUJf.BaqcOf {
}
