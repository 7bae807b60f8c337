/*
 * Loads one resource drawable per rest duration, from whole to sixty-fourth, into public final
 * fields when an instance is constructed. Nothing in this class selects or draws them.
 */
package app.ui.notation;

import android.graphics.drawable.Drawable;

import com.prisadex.talvavik.R;

import app.drawables.DrawableUtils;

public final class RestToolbarIcons {

  /**
   * Each field is assigned in the initializer block that follows it. These blocks run in source
   * order during construction, so every field is set before the constructor returns.
   */
  public final Drawable restWhole;

  {
    restWhole = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_rest_whole);
  }

  public final Drawable restHalf;

  {
    restHalf = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_rest_half);
  }

  public final Drawable restQuarter;

  {
    restQuarter = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_rest_quarter);
  }

  public final Drawable restEighth;

  {
    restEighth = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_rest_eighth);
  }

  public final Drawable restSixteenth;

  {
    restSixteenth = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_rest_sixteenth);
  }

  public final Drawable restThirtySecond;

  {
    restThirtySecond = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_rest_thirty_second);
  }

  public final Drawable restSixtyFourth;

  {
    restSixtyFourth = DrawableUtils.getDrawable(R.drawable.ic_toolbar_bottom_rest_sixty_fourth);
  }
}
