package com.obrodex.audiototext.ui.fragment;

import com.obrodex.audiototext.utils.LocalFileLoader;

import app.ui.listener2.PdfToolFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The password a user types for a locked PDF in the file picker: the chosen file goes on with it.
 */
public final class PdfToolPasswordListener implements Function1<String, Unit> {
    public final PdfToolFragment owner;
    public final LocalFileLoader.LocalFileItem item;

    public PdfToolPasswordListener(PdfToolFragment owner, LocalFileLoader.LocalFileItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Unit invoke(String password) {
        owner.openFile(item.path, password);
        return Unit.INSTANCE;
    }
}
