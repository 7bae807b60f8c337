package app.sydarix;

import app.project.state.ProjectHistory;

import com.prisadex.talvavik.model.PageStyle_92;

public final class PageStyleUtil {
   /**
    * Read fresh from the current project on every call, so a style change takes effect at once.
    */
   public static PageStyle_92 getCurrentPageStyle() {
      return ProjectHistory.getCurrentProject().getUi().getPageStyle();
   }

   /** The current project's page style, as getCurrentPageStyle gives it. */
   public PageStyle_92 pageStyle() {
      return getCurrentPageStyle();
   }
}
