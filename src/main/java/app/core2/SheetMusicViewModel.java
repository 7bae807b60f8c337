package app.core2;

import app.events.Color2;
import app.score.viewmodel.MeasureLayout;

import java.util.ArrayList;

/**
 * The laid-out sheet: its pages in order (each a MeasureLayout, also read as measureLayouts) and
 * the colours behind the sheet and behind each page.
 */
public class SheetMusicViewModel {
    public final ArrayList<MeasureLayout> pages;
    public final ArrayList<MeasureLayout> measureLayouts;
    public final Color2 backgroundColor;
    public final Color2 pageBackgroundColor;

    public SheetMusicViewModel(ArrayList<MeasureLayout> pages, Color2 backgroundColor, Color2 pageBackgroundColor) {
        this.pages = pages;
        this.measureLayouts = pages;
        this.backgroundColor = backgroundColor;
        this.pageBackgroundColor = pageBackgroundColor;
    }
}
