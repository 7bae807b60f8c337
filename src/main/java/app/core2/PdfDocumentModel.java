package app.core2;

import app.events.Color2;
import app.score.viewmodel.MeasureLayout;

import java.util.ArrayList;

/**
 * The laid-out sheet as the score view factory builds it and the project history keeps it.
 */
public final class PdfDocumentModel extends SheetMusicViewModel {
    public PdfDocumentModel(ArrayList<MeasureLayout> pages, Color2 backgroundColor, Color2 pageBackgroundColor) {
        super(pages, backgroundColor, pageBackgroundColor);
    }
}
