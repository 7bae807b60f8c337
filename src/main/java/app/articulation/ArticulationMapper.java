/*
 * Turns a model articulation kind into a drawing style, and picks the ink colour for a staff
 * column. toArticulation maps each of the twelve kinds to the ArticulationStyle constant of the
 * same name. Each style carries two small integers and an up and a down glyph taken from the app's
 * artworks. selectColors gives the palette's selection colour for a selected column and the
 * configured foreground colour otherwise.
 */
package app.articulation;

import app.core.AppContainer;
import app.notation.DrawableResource;
import app.events.Color2;
import app.events.ColorPalette;

import com.prisadex.talvavik.model.ArticulationKind_262_263_264;

import kotlin.NoWhenBranchMatchedException;

import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.StaffColumnViewModel;

import checks.NullChecks;

public final class ArticulationMapper {
   /**
    * One case per kind, each giving the style of the same name. The first call also initializes
    * ArticulationStyle, which reads every glyph from AppContainer.getArtworks(), so the artworks
    * must be ready by then.
    */
   public static ArticulationStyle toArticulation(ArticulationKind_262_263_264 kind) {
      ArticulationMapper.ArticulationStyle style;
      switch(kind) {
      case ARTICULATION_1:
         style = ArticulationMapper.ArticulationStyle.ARTICULATION_1;
         break;
      case ARTICULATION_2:
         style = ArticulationMapper.ArticulationStyle.ARTICULATION_2;
         break;
      case ARTICULATION_3:
         style = ArticulationMapper.ArticulationStyle.ARTICULATION_3;
         break;
      case ARTICULATION_4:
         style = ArticulationMapper.ArticulationStyle.ARTICULATION_4;
         break;
      case ARTICULATION_5:
         style = ArticulationMapper.ArticulationStyle.ARTICULATION_5;
         break;
      case ARTICULATION_6:
         style = ArticulationMapper.ArticulationStyle.ARTICULATION_6;
         break;
      case ARTICULATION_7:
         style = ArticulationMapper.ArticulationStyle.ARTICULATION_7;
         break;
      case ARTICULATION_8:
         style = ArticulationMapper.ArticulationStyle.ARTICULATION_8;
         break;
      case ARTICULATION_9:
         style = ArticulationMapper.ArticulationStyle.ARTICULATION_9;
         break;
      case ARTICULATION_10:
         style = ArticulationMapper.ArticulationStyle.ARTICULATION_10;
         break;
      case ARTICULATION_11:
         style = ArticulationMapper.ArticulationStyle.ARTICULATION_11;
         break;
      case ARTICULATION_12:
         style = ArticulationMapper.ArticulationStyle.ARTICULATION_12;
         break;
      // Reached only if the model enum holds a constant not listed here. A null kind fails before
      // this point, because switching on a null enum throws NullPointerException.
      default:
         throw new NoWhenBranchMatchedException();
      }

      return style;
   }

   /**
    * The result depends only on column.selected; config is read only when the column is not
    * selected.
    */
   public static Color2 selectColors(StaffColumnViewModel column, ScoreRenderConfig config) {
      Color2 color;
      if (column.selected) {
         ColorPalette palette = AppContainer.colors;
         // A selected column needs the shared palette. If AppContainer.colors is still unset, the
         // helper is called and throw null follows, so this path never returns a null colour.
         if (palette == null) {
            NullChecks.throwUninitialized("colors");
            throw null;
         }

         color = palette.getSelectionColor();
      } else {
         color = config.sheetMusicForegroundColor;
      }

      return color;
   }

   /**
    * Each constant holds placement, side and two glyphs. Most constants reuse one glyph for both
    * directions; only ARTICULATION_2 and ARTICULATION_3 take a separate secondary glyph for
    * downGlyph. All glyphs are fetched once, when the enum class initializes.
    */
   public enum ArticulationStyle {
      ARTICULATION_1(1, 1, AppContainer.getArtworks().getArticulation1Art(), AppContainer.getArtworks().getArticulation1Art()),
      ARTICULATION_2(2, 1, AppContainer.getArtworks().getArticulation2Art(), AppContainer.getArtworks().getArticulation2SecondaryArt()),
      ARTICULATION_3(2, 2, AppContainer.getArtworks().getArticulation3Art(), AppContainer.getArtworks().getArticulation3SecondaryArt()),
      ARTICULATION_4(2, 1, AppContainer.getArtworks().getArticulation4Art(), AppContainer.getArtworks().getArticulation4Art()),
      ARTICULATION_5(2, 2, AppContainer.getArtworks().getArticulation5Art(), AppContainer.getArtworks().getArticulation5Art()),
      ARTICULATION_6(2, 2, AppContainer.getArtworks().getArticulation6Art(), AppContainer.getArtworks().getArticulation6Art()),
      ARTICULATION_7(1, 1, AppContainer.getArtworks().getArticulation7Art(), AppContainer.getArtworks().getArticulation7Art()),
      ARTICULATION_8(2, 2, AppContainer.getArtworks().getArticulation8Art(), AppContainer.getArtworks().getArticulation8Art()),
      ARTICULATION_9(2, 2, AppContainer.getArtworks().getArticulation9Art(), AppContainer.getArtworks().getArticulation9Art()),
      ARTICULATION_10(2, 2, AppContainer.getArtworks().getArticulation10Art(), AppContainer.getArtworks().getArticulation10Art()),
      ARTICULATION_11(2, 2, AppContainer.getArtworks().getArticulation11Art(), AppContainer.getArtworks().getArticulation11Art()),
      /**
       * placement is 1 only for ARTICULATION_1 and ARTICULATION_7 and 2 for all others. side runs
       * from 1 to 3, and 3 is used only by ARTICULATION_12.
       */
      ARTICULATION_12(2, 3, AppContainer.getArtworks().getArticulation12Art(), AppContainer.getArtworks().getArticulation12Art());
      public final int placement;
      public final int side;
      public final DrawableResource upGlyph;
      public final DrawableResource downGlyph;

      ArticulationStyle(int placement, int side, DrawableResource upGlyph, DrawableResource downGlyph) {
         this.placement = placement;
         this.side = side;
         this.upGlyph = upGlyph;
         this.downGlyph = downGlyph;
      }

   }
}
