/*
 * Only images drawn with the Do operator are reported, including those inside forms; inline images
 * (BI/ID/EI) raise no event here, whereas iText also reports them as RENDER_IMAGE.
 */
package com.itextpdf.kernel.pdf.canvas.parser;

import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.canvas.parser.data.ImageRenderInfo;
import com.itextpdf.kernel.pdf.canvas.parser.listener.IEventListener;
import com.itextpdf.kernel.pdf.xobject.PdfImageXObject;

import org.apache.pdfbox.contentstream.PDFStreamEngine;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the iText 7 class, backed by PDFBox's content stream engine: walks a page's
 * content (forms included) and reports each image it draws as {@link EventType#RENDER_IMAGE}.
 */
public class PdfCanvasProcessor {
    private final IEventListener listener;

    public PdfCanvasProcessor(IEventListener listener) {
        this.listener = listener;
    }

    public void processPageContent(PdfPage page) {
        Set<EventType> wanted = listener.getSupportedEvents();
        if (wanted != null && !wanted.contains(EventType.RENDER_IMAGE)) {
            return;
        }
        try {
            new PDFStreamEngine() {
                @Override
                protected void processOperator(Operator operator, List<COSBase> operands) throws IOException {
                    if ("Do".equals(operator.getName()) && !operands.isEmpty() && operands.get(0) instanceof COSName) {
                        PDXObject x = getResources().getXObject((COSName) operands.get(0));
                        if (x instanceof PDImageXObject) {
                            listener.eventOccurred(new ImageRenderInfo(new PdfImageXObject((PDImageXObject) x)),
                                    EventType.RENDER_IMAGE);
                        } else if (x instanceof PDFormXObject) {
                            showForm((PDFormXObject) x);
                        }
                        return;
                    }
                    super.processOperator(operator, operands);
                }
            }.processPage(page.getPDPage());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
