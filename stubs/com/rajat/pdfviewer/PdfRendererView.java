// Stand-in for the PDF viewer library's view: a list of pages, with the page to scroll to once laid out (-1 when none).
package com.rajat.pdfviewer;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class PdfRendererView extends FrameLayout {
    public int m = -1;

    private final RecyclerView recyclerView;

    public PdfRendererView(Context context) {
        this(context, null);
    }

    public PdfRendererView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The PDF file shown, as initWithFile (short name a) takes it. */
    public java.io.File file;

    public void a(java.io.File file) {
        this.file = file;
    }

    /** The page-number label over the pages. */
    public android.view.View pageNo = new android.view.View(getContext());
}
