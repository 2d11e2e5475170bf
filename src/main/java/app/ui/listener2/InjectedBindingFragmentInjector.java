package app.ui.listener2;

/**
 * The fragment component of a PdfToolFragment: BaseInjectFragment hands the fragment to it on its
 * first attach, for its members (the toast).
 */
public interface InjectedBindingFragmentInjector {
    void inject(PdfToolFragment fragment);
}
