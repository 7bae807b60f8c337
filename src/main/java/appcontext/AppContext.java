/*
 * Holds process-wide shared objects as static fields. The application and main activity start
 * unset and must be assigned before their getters are used. The remaining helper objects are built
 * once, when the class initializes. Several fields and methods are second names for the same
 * objects, so callers may reach one instance under different names.
 */
package appcontext;

import app.core.ChordUtils;

import app.core2.BillingHolder;
import app.core2.Clock;

import app.consent.AdManager;
import app.consent.ConsentManager;

import app.edit.SheetMusicCursorCoveringHandler;

import app.ui.text.CameraAdjustState;

import appsupport.CommonUtils;

import com.prisadex.talvavik.MainApplication;
import com.prisadex.talvavik.media.sound.SoundPlayer;
import com.prisadex.talvavik.ui.activity.MainActivity;

import midi2.MidiConnections;

import theme.ToolbarThemer;

import ui.actions.DropDownMenu;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext
{
	/**
	 * Public and assignable; it must be set before any call to getApplication or get.
	 */
	public static MainApplication application;

	public static MainApplication getApplication()
	{
		MainApplication application = AppContext.application;
		if (application == null)
		{
			// Fails when the application has not been set yet.
			Intrinsics.throwUninitializedPropertyAccessException("application");
			// Reached only if the call above returns; it ends the branch without a return value.
			throw null;
		}
		return application;
	}

	/**
	 * Public and assignable; it must be set before getMainActivity, getActivity or getInstance is
	 * called.
	 */
	public static MainActivity mainActivity;

	public static MainActivity getMainActivity()
	{
		MainActivity mainActivity = AppContext.mainActivity;
		if (mainActivity == null)
		{
			// Fails when the main activity has not been set yet.
			Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
			throw null;
		}
		return mainActivity;
	}

	/**
	 * These are created during class initialization in declaration order, and each stays the one
	 * shared instance held by its field.
	 */
	public static final SheetMusicCursorCoveringHandler layout = new SheetMusicCursorCoveringHandler();
	public static final ChordUtils settings = new ChordUtils();
	public static final AdManager cursor = new AdManager();
	public static final ConsentManager selection = new ConsentManager();
	public static final CameraAdjustState preferences = new CameraAdjustState();
	public static final BillingHolder counter = new BillingHolder(7);
	public static final Clock clock = new Clock();
	public static final MidiConnections storage = new MidiConnections();
	public static final CommonUtils theme = new CommonUtils();
	public static final ToolbarThemer timer = new ToolbarThemer();
	public static final SoundPlayer soundPlayer = new SoundPlayer();
	public static final DropDownMenu score = new DropDownMenu();

	/**
	 * Other names the callers use for the objects above: each is the same object.
	 */
	public static final SheetMusicCursorCoveringHandler cursorCovering = layout;
	public static final ToolbarThemer themeManager = timer;
	public static final DropDownMenu dropDownMenu = score;

	/**
	 * Gives the same result as getMainActivity, including the failure when the activity is unset.
	 */
	public static MainActivity getActivity()
	{
		return getMainActivity();
	}

	public static MainActivity getInstance()
	{
		return getMainActivity();
	}

	/**
	 * Gives the same result as getApplication.
	 */
	public static MainApplication get()
	{
		return getApplication();
	}
}
