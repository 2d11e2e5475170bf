/*
 * Holds one static reference, shared process-wide and null until assigned.
 */
package app.share.popup;

public class SelectionViewModel {

    public static VjjViH.KLJfzwp.BaqcOf.BaqcOf manager;
}
