/*
 * One undo-history entry: a fixed project plus a mutable cursor and selection. pageLayout and
 * viewState start null, and ProjectHistory builds and caches pageLayout for the live entry on
 * demand.
 */
package app.project.state;

import address.BarColumnPositionAddress;
import address.ChordAddress;

import app.core2.PdfDocumentModel;
import app.score.viewmodel.Selection;

import com.prisadex.talvavik.model.Project_499_500_501;

public final class ProjectContainer {
    public PdfDocumentModel pageLayout;
    public final Project_499_500_501 project;
    public Selection viewState;
    public ChordAddress cursor;
    public BarColumnPositionAddress selection;

    public ProjectContainer(
            Project_499_500_501 project,
            ChordAddress cursor,
            BarColumnPositionAddress selection) {

        this.project = project;
        this.pageLayout = null;
        this.viewState = null;
        this.cursor = cursor;
        this.selection = selection;
    }
}
