package com.obrodex.audiototext.ui.fragment;

import com.obrodex.audiototext.utils.LocalFileLoader;

import app.ui.listener2.PdfOperationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The password a user types for a locked PDF in the file picker: the chosen file goes on with it.
 */
public final class PdfOperationPasswordListener implements Function1<String, Unit> {
    public final PdfOperationActivity owner;
    public final LocalFileLoader.LocalFileItem item;

    public PdfOperationPasswordListener(PdfOperationActivity owner, LocalFileLoader.LocalFileItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Unit invoke(String password) {
        owner.startOperation(item.path, password);
        return Unit.INSTANCE;
    }
}
