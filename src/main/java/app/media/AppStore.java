/*
 * Gathers static helpers that find bars, layers, chords and notes in sheet music by address or id,
 * step between chord addresses and do duration arithmetic. It also holds dialog display helpers
 * and SQLite access to offline signal rows and request counters. Address lookups go through
 * getBarAt, then getLayerAt, then getChordAt, and each returns null instead of throwing when an
 * index is out of range. The PlaybackController overrides keep no state of their own. They read or
 * write keys in the single preferences file from getPreferences, mostly in pairs: one method marks
 * a flag true and another reads it back with a false default. Saving the workspace or pieces
 * requires AppContainer.jsonHelper to be initialized first.
 */
package app.media;

import app.core2.ProtoSerializer;
import app.core2.Logger;
import app.core2.TalvaVikHelpers;
import app.core2.CanvasShapes;
import app.core2.PdfDocumentModel;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;



import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.zzgsp;
import com.prisadex.talvavik.model.BarColumnId_277_278_279;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.SavedPiecesDataModel_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.datamodel.SavedPiecesDataModelConversionsKt;


import app.core.AppContainer;

import address.BarAddress;
import address.ChordAddress;
import address.LayerAddress;
import address.LayerIndex;

import appcontext.AppContext;


import continuations.ContinuationHelpers;

import app.events.JsonSerializer;


import app.runtime.BarLayers;

import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.BarViewModel;

import app.ui.handlers.BaseDialogFragment;

import collections.ListAccess;
import kotlin.collections.IndexingIterator;
import kotlin.collections.IndexedValue;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import playback3.PlaybackController;

import timeline.model.MusicTime;

import workspace.OpenFileWorkspace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppStore implements PlaybackController {
  /**
   * Two distinct instances; since the instance methods keep no fields and work only on the
   * preferences file, either gives the same results.
   */
  public static final AppStore INSTANCE = new AppStore();
  public static final AppStore SHARED = new AppStore();

  /**
   * Resolves the layer through getLayerAt, then bounds-checks chordIndex, so a missing bar or a
   * negative or too-large index yields null. Example: a layer with 3 chords accepts indices 0 to
   * 2, and index 3 gives null.
   */
  public static final Chord_499_500_501 getChordAt(SheetMusic_499_500_501 sheetMusic, ChordAddress chordAddress) {
    Intrinsics.checkNotNullParameter(sheetMusic, "<this>");
    Intrinsics.checkNotNullParameter(chordAddress, "chordAddress");
    Layer_499_500_501 layer = getLayerAt(sheetMusic, chordAddress.layerAddress);
    if (layer == null) return null;
    int i = chordAddress.chordIndex;
    if (i >= 0 && i < layer.getChords().size()) return (Chord_499_500_501) layer.getChords().get(chordAddress.chordIndex);
    return null;
  }

  /**
   * Scans columns in order, then each bar of a column, then every layer index from
   * CanvasShapes.allLayerIndices, comparing chord ids with equals. The first match wins, and null
   * means no chord has that id. The bar's position inside the column becomes the staff index and
   * the column's position becomes the bar index, which is how getBarAt reads a BarAddress.
   */
  public static final ChordAddress findChordAddress(SheetMusic_499_500_501 sheetMusic, ChordId_53 chordId) {
    Intrinsics.checkNotNullParameter(sheetMusic, "<this>");
    Intrinsics.checkNotNullParameter(chordId, "chordId");
    Iterator columnIterator = ListAccess.withIndex(sheetMusic.getBarColumns()).iterator();
    while (((IndexingIterator) columnIterator).hasNext()) {
      IndexedValue columnEntry = (IndexedValue) ((IndexingIterator) columnIterator).next();
      int columnIndex = columnEntry.getIndex();
      Iterator barIterator = ListAccess.withIndex(((BarColumn_499_500_501) columnEntry.getValue()).getBars()).iterator();
      while (((IndexingIterator) barIterator).hasNext()) {
        IndexedValue barEntry = (IndexedValue) ((IndexingIterator) barIterator).next();
        int barIndex = barEntry.getIndex();
        Bar_499_500_501 bar = (Bar_499_500_501) barEntry.getValue();
        Iterator layerIterator = CanvasShapes.allLayerIndices().iterator();
        while (true) {
          if (!layerIterator.hasNext()) {
            break;
          } else {
            LayerIndex layerIndex = (LayerIndex) layerIterator.next();
            Iterator chordIterator = ListAccess.withIndex(BarLayers.getLayer(bar, layerIndex).getChords()).iterator();
            while (((IndexingIterator) chordIterator).hasNext()) {
              IndexedValue chordEntry = (IndexedValue) ((IndexingIterator) chordIterator).next();
              int chordIndex = chordEntry.getIndex();
              if (Intrinsics.areEqual(((Chord_499_500_501) chordEntry.getValue()).getChordId(), chordId)) {
                return new ChordAddress(new LayerAddress(new BarAddress(barIndex, columnIndex), layerIndex), chordIndex);
              }
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Null only when getBarAt finds no bar; otherwise the layer comes from BarLayers.getLayer for
   * the address's layer index.
   */
  public static final Layer_499_500_501 getLayerAt(SheetMusic_499_500_501 sheetMusic, LayerAddress layerAddress) {
    Intrinsics.checkNotNullParameter(sheetMusic, "<this>");
    Intrinsics.checkNotNullParameter(layerAddress, "layerAddress");
    Bar_499_500_501 bar = getBarAt(layerAddress.barAddress, sheetMusic);
    if (bar != null) return BarLayers.getLayer(bar, layerAddress.layerIndex);
    return null;
  }

  /** The layer at layerAddress, as getLayerAt finds it. */
  public static final Layer_499_500_501 findLayer(SheetMusic_499_500_501 sheetMusic, LayerAddress layerAddress) {
    return getLayerAt(sheetMusic, layerAddress);
  }

  /**
   * Returns the note stored in the chord that equals the given one, not the argument itself, so
   * callers get the score's own instance. It returns null when the chord is missing, its note list
   * is null or no note matches.
   */
  public static final Note_370_371_372 findNoteInChord(SheetMusic_499_500_501 sheetMusic, ChordAddress chordAddress, Note_370_371_372 note) {
    Intrinsics.checkNotNullParameter(sheetMusic, "<this>");
    Intrinsics.checkNotNullParameter(chordAddress, "chordAddress");
    Intrinsics.checkNotNullParameter(note, "note");
    Chord_499_500_501 chord = getChordAt(sheetMusic, chordAddress);
    Object obj = null;
    if (chord == null) return null;
    Iterable notes = chord.getNotes();
    if (notes == null) return null;
    Iterator iterator = notes.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        return null;
      }
      Object obj2 = iterator.next();
      if (Intrinsics.areEqual((Note_370_371_372) obj2, note)) {
        obj = obj2;
        break;
      }
    }
    return (Note_370_371_372) obj;
  }

  /**
   * Moves to the next chord in the same staff and layer while one remains; otherwise it jumps to
   * chord 0 of the next bar column, keeping staff and layer. Example: a non-empty layer of 3
   * chords at index 1 gives index 2. At index 2 the test 2 < 2 fails, so the result is column
   * barIndex+1, chord 0, or null if this was the last column.
   */
  public static final ChordAddress nextChordAddress(SheetMusic_499_500_501 sheetMusic, ChordAddress currentChordAddress) {
    Intrinsics.checkNotNullParameter(sheetMusic, "<this>");
    Intrinsics.checkNotNullParameter(currentChordAddress, "currentChordAddress");
    LayerAddress layerAddress = currentChordAddress.layerAddress;
    BarAddress barAddress = layerAddress.barAddress;
    Bar_499_500_501 bar = getBarAt(barAddress, sheetMusic);
    if (bar == null) return null;
    int i = currentChordAddress.chordIndex;
    Layer_499_500_501 layer = getLayerAt(sheetMusic, layerAddress);
    if (layer == null) return null;
    // A bar that BarLayers.isEmptyBar reports as empty always steps on to the next bar, whatever
    // its chord list holds.
    if (!BarLayers.isEmptyBar(bar) && i < layer.getChords().size() - 1) {
      return new ChordAddress(new LayerAddress(new BarAddress(barAddress.staffIndex, barAddress.barIndex), layerAddress.layerIndex), i + 1);
    }
    if (barAddress.barIndex + 1 >= sheetMusic.getBarColumns().size()) return null;
    return new ChordAddress(new LayerAddress(new BarAddress(barAddress.staffIndex, barAddress.barIndex + 1), layerAddress.layerIndex), 0);
  }

  /**
   * Steps back one chord within the layer. At chord 0 it moves to the same staff and layer of the
   * previous column and lands on that layer's last chord, or on 0 when that bar counts as empty.
   * At column 0, chord 0, nothing comes earlier, so it returns null.
   */
  public static final ChordAddress previousChordAddress(SheetMusic_499_500_501 sheetMusic, ChordAddress currentChordAddress) {
    Intrinsics.checkNotNullParameter(sheetMusic, "<this>");
    Intrinsics.checkNotNullParameter(currentChordAddress, "currentChordAddress");
    LayerAddress layerAddress = currentChordAddress.layerAddress;
    BarAddress barAddress = layerAddress.barAddress;
    int chordIndex = currentChordAddress.chordIndex;
    if (chordIndex > 0) return new ChordAddress(new LayerAddress(new BarAddress(barAddress.staffIndex, barAddress.barIndex), layerAddress.layerIndex), chordIndex - 1);
    int prevBarIndex = barAddress.barIndex;
    if (prevBarIndex <= 0) return null;
    LayerAddress prevLayerAddress = new LayerAddress(new BarAddress(barAddress.staffIndex, prevBarIndex - 1), layerAddress.layerIndex);
    Layer_499_500_501 layer = getLayerAt(sheetMusic, prevLayerAddress);
    if (layer == null) return null;
    BarAddress barAddress2 = new BarAddress(barAddress.staffIndex, barAddress.barIndex - 1);
    Bar_499_500_501 bar = getBarAt(barAddress2, sheetMusic);
    if (bar == null) return null;
    // Example: a previous layer holding 4 chords gives index 3.
    int newChordIndex = BarLayers.isEmptyBar(bar) ? 0 : layer.getChords().size() - 1;
    return new ChordAddress(new LayerAddress(new BarAddress(barAddress.staffIndex, barAddress.barIndex - 1), layerAddress.layerIndex), newChordIndex);
  }

  /**
   * Every preference read and write in this class goes through this one file of the application
   * context, opened with mode 0, which is MODE_PRIVATE.
   */
  public static SharedPreferences getPreferences() {
    SharedPreferences sharedPreferences = AppContext.getApplication()
        .getSharedPreferences("com.prisadex.talvavik.main_preferences", 0);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "Objects.application.getS\u2026xt.MODE_PRIVATE\n        )");
    return sharedPreferences;
  }

  /**
   * barIndex picks the bar column and staffIndex picks the bar within it, and each is
   * range-checked. A score with 5 columns returns null for barIndex 5 or -1 instead of throwing.
   */
  public static final Bar_499_500_501 getBarAt(BarAddress barAddress, SheetMusic_499_500_501 sheetMusic) {
    Intrinsics.checkNotNullParameter(sheetMusic, "<this>");
    Intrinsics.checkNotNullParameter(barAddress, "barAddress");
    int barIndex = barAddress.barIndex;
    if (barIndex < 0 || barIndex >= sheetMusic.getBarColumns().size()) return null;
    Object obj = sheetMusic.getBarColumns().get(barAddress.barIndex);
    Intrinsics.checkNotNullExpressionValue(obj, "barColumns[barAddress.barIndex]");
    BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) obj;
    int staffIndex = barAddress.staffIndex;
    if (staffIndex < 0 || staffIndex >= barColumn.getBars().size()) return null;
    return (Bar_499_500_501) barColumn.getBars().get(barAddress.staffIndex);
  }

  /**
   * Returns the bar's position inside its own column paired with the bar, or null if no bar
   * matches. The counter restarts at 0 for every column, and the column's index is not part of the
   * result.
   */
  public static final Pair<Integer, Bar_499_500_501> findBarLocation(SheetMusic_499_500_501 sheetMusic, BarId_53 barId) {
    Intrinsics.checkNotNullParameter(sheetMusic, "<this>");
    Intrinsics.checkNotNullParameter(barId, "barId");
    Iterator<BarColumn_499_500_501> columnIterator = sheetMusic.getBarColumns().iterator();
    while (columnIterator.hasNext()) {
      Iterator barIterator = columnIterator.next().getBars().iterator();
      int barIndex = 0;
      while (barIterator.hasNext()) {
        int index = barIndex + 1;
        Bar_499_500_501 bar = (Bar_499_500_501) barIterator.next();
        // The counter can only go negative by wrapping past Integer.MAX_VALUE, and this branch
        // reports that case.
        if (barIndex < 0) {
          TalvaVikHelpers.throwIndexOverflow();
          throw null;
        }
        if (Intrinsics.areEqual(bar.getBarId(), barId)) {
          return new Pair<>(Integer.valueOf(barIndex), bar);
        }
        barIndex = index;
      }
    }
    return null;
  }

  /**
   * Uses the same column-then-staff scan as findChordAddress but stops at bar level; returns null
   * when no bar has this id.
   */
  public static final BarAddress findBarAddress(SheetMusic_499_500_501 sheetMusic, BarId_53 barId) {
    Intrinsics.checkNotNullParameter(sheetMusic, "<this>");
    Intrinsics.checkNotNullParameter(barId, "barId");
    Iterator iterator = ListAccess.withIndex(sheetMusic.getBarColumns()).iterator();
    while (((IndexingIterator) iterator).hasNext()) {
      IndexedValue barColumnEntry = (IndexedValue) ((IndexingIterator) iterator).next();
      int barColumnIndex = barColumnEntry.getIndex();
      Iterator barIterator = ListAccess.withIndex(((BarColumn_499_500_501) barColumnEntry.getValue()).getBars()).iterator();
      while (((IndexingIterator) barIterator).hasNext()) {
        IndexedValue it = (IndexedValue) ((IndexingIterator) barIterator).next();
        int barIndex = it.getIndex();
        if (Intrinsics.areEqual(((Bar_499_500_501) it.getValue()).getBarId(), barId)) {
          return new BarAddress(barIndex, barColumnIndex);
        }
      }
    }
    return null;
  }

  /**
   * Position of the first column whose id equals barColumnId, or null. The boxed Integer keeps
   * "not found" distinct from index 0.
   */
  public static final Integer findBarColumnIndex(SheetMusic_499_500_501 sheetMusic, BarColumnId_277_278_279 barColumnId) {
    Intrinsics.checkNotNullParameter(sheetMusic, "<this>");
    Intrinsics.checkNotNullParameter(barColumnId, "barColumnId");
    Iterator columnIterator = sheetMusic.getBarColumns().iterator();
    int index = 0;
    while (columnIterator.hasNext()) {
      Object item = columnIterator.next();
      int i = index + 1;
      if (index < 0) {
        TalvaVikHelpers.throwIndexOverflow();
        throw null;
      }
      BarColumn_499_500_501 column = (BarColumn_499_500_501) item;
      if (Intrinsics.areEqual(column.getBarColumnId(), barColumnId)) return index;
      index = i;
    }
    return null;
  }

  /**
   * Adds the metrical fractions of both times through TalvaVikHelpers.addFraction and wraps the
   * sum in a new MusicTime.
   */
  public static final MusicTime addDuration(MusicTime duration, MusicTime time) {
    Intrinsics.checkNotNullParameter(duration, "<this>");
    Intrinsics.checkNotNullParameter(time, "time");
    return new MusicTime(TalvaVikHelpers.addFraction(duration.metrical, time.metrical));
  }

  /**
   * Walks pages, lines, staves and bars, clearing every bar's laid-out objects so that the next
   * draw lays each bar out again with the current selection.
   */
  public static final void clearNoteReferences(PdfDocumentModel pdfDocument) {
    Iterator<MeasureLayout> pageIterator = pdfDocument.pages.iterator();
    while (pageIterator.hasNext()) {
      Iterator<ScoreLineViewModel> lineIterator = pageIterator.next().scoreLines.iterator();
      while (lineIterator.hasNext()) {
        for (ChordLayout staff : lineIterator.next().staffLines) {
          Iterator<BarViewModel> barIterator = staff.bars.iterator();
          while (barIterator.hasNext()) {
            // Only objects is cleared; the bar view models and their barLayout instances stay in
            // place.
            barIterator.next().barLayout.objects = null;
          }
        }
      }
    }
  }


  /**
   * apply() updates the in-memory preferences at once and writes to disk in the background, so an
   * immediate getBoolean on the same key already sees true.
   */
  public static void setFlagTrue(String key) {
    SharedPreferences.Editor editor = getPreferences().edit();
    editor.putBoolean(key, true);
    editor.apply();
  }

  /**
   * Without a window the dialog is simply shown, with no system UI handling.
   */
  public static final void showWithoutFlicker(android.app.Dialog dialog, Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Window window = dialog.getWindow();
    if (window == null) {
      dialog.show();
      return;
    }
    // Show the window unfocusable first so it takes over the activity's system UI visibility before gaining focus.
    window.setFlags(8, 8);
    dialog.show();
    // Copies the activity's system UI visibility bits, such as hidden status or navigation bars,
    // onto the dialog's decor view while it still cannot take focus. Clearing flag 8 afterwards
    // makes the dialog focusable again.
    window.getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
    window.clearFlags(8);
  }

  /**
   * The fragment is added with a null tag, so it cannot later be looked up by tag.
   */
  public static final void showDialog(BaseDialogFragment dialog, FragmentActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    dialog.show(activity.getSupportFragmentManager(), null);
  }

  /** Shows the dialog fragment over the activity, as showDialog does. */
  public static final void attachToActivity(BaseDialogFragment dialog, FragmentActivity activity) {
    showDialog(dialog, activity);
  }

  public static final MusicTime multiplyDuration(MusicTime duration, int factor) {
    return new MusicTime(TalvaVikHelpers.multiplyByInt(factor, duration.metrical));
  }

  /**
   * Reads the first row's value column as an int for the code that queryStatistic maps, and
   * returns 0 when no row exists. The cursor is closed before returning.
   */
  public static int getStatisticValue(SQLiteDatabase database, int statistic) {
    int value = 0;
    // Statistic 2 is the last request time, which is stored as a long.
    if (statistic == 2) {
      return 0;
    }
    Cursor cursor = queryStatistic(database, statistic);
    if (cursor.getCount() > 0) {
      cursor.moveToNext();
      value = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
    }
    cursor.close();
    return value;
  }

  /**
   * True when both refer to the same object, including both null, or when value.equals(other)
   * holds. A null value with a non-null other gives false.
   */
  public static boolean isEqual(Object value, String other) {
    boolean result = false;
    if (value != other) {
      if (value == null) {
        return result;
      }
      if (!value.equals(other)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Same lookup as getStatisticValue but read as a long, because code 2 holds a time; 0 when no
   * row exists.
   */
  public static long getLastSuccessfulRequestTime(SQLiteDatabase database) {
    Cursor cursor = queryStatistic(database, 2);
    long time;
    if (cursor.getCount() > 0) {
      cursor.moveToNext();
      time = cursor.getLong(cursor.getColumnIndexOrThrow("value"));
    } else {
      time = 0L;
    }
    cursor.close();
    return time;
  }

  /**
   * Reads every row's serialized_proto_data blob and deserializes it. A row that fails to parse is
   * logged and skipped, so the list can be shorter than the row count. The query requests no
   * ordering.
   */
  public static ArrayList readOfflineSignals(SQLiteDatabase database) {
    ArrayList list = new ArrayList<>();
    Cursor cursor = database.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null,
        null, null, null);
    while (cursor.moveToNext()) {
      byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data"));
      try {
        list.add(ProtoSerializer.deserialize(blob));
      } catch (zzgsp e) {
        Logger.error("Unable to deserialize proto from offline signals database:");
        Logger.error(e.getMessage());
      }
    }
    cursor.close();
    return list;
  }

  /**
   * Works as an upsert keyed by timestamp: the update runs first, and a new row is inserted only
   * when it changes zero rows. Saving twice with the same timestamp therefore replaces the earlier
   * data.
   */
  public static void saveOfflineSignal(SQLiteDatabase database, long timestamp, byte[] data) {
    ContentValues values = new ContentValues();
    values.put("timestamp", Long.valueOf(timestamp));
    values.put("serialized_proto_data", data);
    if (database.update("offline_signal_contents", values, "timestamp = ?", new String[]{String.valueOf(timestamp)}) == 0) {
      database.insert("offline_signal_contents", null, values);
    }
  }

  // UTF-8 continuation bytes lie in 0x80..0xBF, i.e. -128..-65 as signed bytes.
  public static boolean isNotTrailingByte(byte b) {
    return b > -65;
  }

  /**
   * An incomplete request bumps only total_requests. A completed one bumps completed_requests, and
   * also failed_requests if it did not succeed. Example: completed true and succeeded false add 1
   * to completed_requests and failed_requests and leave total_requests alone. Each UPDATE changes
   * nothing unless insertStatistic has created the named row.
   */
  public static void updateRequestStatistics(SQLiteDatabase database, boolean succeeded, boolean completed) {
    if (!completed) {
      database.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
          "total_requests"));
      return;
    }
    database.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
        "completed_requests"));
    if (!succeeded) {
      database.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
          "failed_requests"));
    }
  }

  // 0: failed requests, 1: total requests, 2: last successful request time, anything else: completed requests.
  public static Cursor queryStatistic(SQLiteDatabase database, int statistic) {
    String[] columns = {"value"};
    String[] selectionArgs = new String[1];
    if (statistic != 0) {
      if (statistic != 1) {
        if (statistic != 2) {
          selectionArgs[0] = "completed_requests";
        } else {
          selectionArgs[0] = "last_successful_request_time";
        }
      } else {
        selectionArgs[0] = "total_requests";
      }
    } else {
      selectionArgs[0] = "failed_requests";
    }
    // The caller owns the returned cursor and must close it, as getStatisticValue and
    // getLastSuccessfulRequestTime do.
    return database.query("offline_signal_statistics", columns, "statistic_name = ?", selectionArgs, null, null, null);
  }

  /**
   * Creates a counter row starting at 0; the UPDATE statements in updateRequestStatistics only
   * have an effect once such a row exists.
   */
  public static void insertStatistic(SQLiteDatabase database, String statisticName) {
    ContentValues values = new ContentValues();
    values.put("statistic_name", statisticName);
    values.put("value", Integer.valueOf(0));
    database.insert("offline_signal_statistics", null, values);
  }

  /**
   * Zeroes an existing counter row; if no row has that name, none is created.
   */
  public static void resetStatistic(SQLiteDatabase database, String statisticName) {
    ContentValues values = new ContentValues();
    values.put("value", Integer.valueOf(0));
    database.update("offline_signal_statistics", values, "statistic_name = ?", new String[]{statisticName});
  }

  /** Suspends for timeMillis: hands on to kotlinx.coroutines' delay. */
  public static final Object delay(long timeMillis, Continuation completion) {
    return kotlinx.coroutines.DelayKt.delay(timeMillis, completion);
  }

  /**
   * Paired with apply(), which sets this flag.
   */
  @Override
  public boolean isEnabled() {
    SharedPreferences prefs = getPreferences();
    return prefs.getBoolean("harmonizer_message_shown", false);
  }

  /**
   * Serializes the workspace to JSON and stores it under saved_workspace, with 505 under
   * saved_workspace_version_code; getSavedJson and getTrackCount read these back. If
   * AppContainer.jsonHelper was never set, it throws before anything is written.
   */
  @Override
  public void setListener(OpenFileWorkspace workspace) {
    String json;
    JsonSerializer jsonSerializer = AppContainer.jsonHelper;
    if (jsonSerializer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("jsonHelper");
      throw null;
    }
    json = jsonSerializer.serialize(workspace);
    SharedPreferences prefs = getPreferences();
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("saved_workspace", json);
    editor.putInt("saved_workspace_version_code", 505);
    editor.apply();
  }

  /**
   * Sets privacy_agreed_3, the flag that isPlaying reads.
   */
  @Override
  public void stop() {
    setFlagTrue("privacy_agreed_3");
  }

  /** Records that the privacy agreement was accepted; isPlaying() reads it back. */
  public void markAccepted() {
    stop();
  }

  public void dismissDialog(Object o) {
    // Any argument that is not a DialogInterface fails with ClassCastException.
    android.content.DialogInterface it = (android.content.DialogInterface) o;
    it.dismiss();
  }

  /**
   * Epoch milliseconds written by prepare, or 0 if nothing has been written.
   */
  @Override
  public long getReviewTimestamp() {
    SharedPreferences prefs = getPreferences();
    return prefs.getLong("last_review_shown_date", 0L);
  }

  /**
   * Reads intro_viewed_2, which reset sets; false until then.
   */
  @Override
  public boolean isReady() {
    SharedPreferences prefs = getPreferences();
    return prefs.getBoolean("intro_viewed_2", false);
  }

  /**
   * Reads score_warning_message_agreed, which pause sets; false by default.
   */
  @Override
  public boolean isLooping() {
    SharedPreferences prefs = getPreferences();
    return prefs.getBoolean("score_warning_message_agreed", false);
  }

  @Override
  public void pause() {
    setFlagTrue("score_warning_message_agreed");
  }

  /**
   * Returns last_run_version_code as stored by release. When that key is missing (-1), it returns
   * 1 if score_warning_message_agreed has ever been stored and -1 otherwise. Example: no keys
   * gives -1; no version code but the warning flag present gives 1; after release it gives 505.
   */
  @Override
  public int getTempo() {
    SharedPreferences prefs = getPreferences();
    int lastRunVersionCode = prefs.getInt("last_run_version_code", -1);
    if (lastRunVersionCode != -1 || !prefs.contains("score_warning_message_agreed")) return lastRunVersionCode;
    return 1;
  }

  /**
   * JSON written by setListener, or null when no workspace was saved.
   */
  @Override
  public String getSavedJson() {
    SharedPreferences prefs = getPreferences();
    return prefs.getString("saved_workspace", null);
  }

  /**
   * Version code stored by loadPiece, with 17 as the default when none was ever stored.
   */
  @Override
  public int getVolume() {
    SharedPreferences prefs = getPreferences();
    return prefs.getInt("saved_pieces_version_code", 17);
  }

  /**
   * Converts the pieces to their data model before JSON serialization, then stores the text under
   * saved_pieces and 505 under saved_pieces_version_code in one editor. getStatus and getVolume
   * read them back. Requires AppContainer.jsonHelper to be initialized.
   */
  @Override
  public void loadPiece(SavedPieces_499_500_501 result) {
    String json;
    SavedPiecesDataModel_499_500_501 dataModel = SavedPiecesDataModelConversionsKt.toDataModel(result);
    JsonSerializer jsonSerializer = AppContainer.jsonHelper;
    if (jsonSerializer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("jsonHelper");
      throw null;
    }
    json = jsonSerializer.serialize(dataModel);
    SharedPreferences prefs = getPreferences();
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("saved_pieces", json);
    editor.putInt("saved_pieces_version_code", 505);
    editor.apply();
  }

  @Override
  public void apply() {
    setFlagTrue("harmonizer_message_shown");
  }

  /**
   * Version code written by setListener; 1 when no workspace was saved.
   */
  @Override
  public int getTrackCount() {
    SharedPreferences prefs = getPreferences();
    return prefs.getInt("saved_workspace_version_code", 1);
  }

  @Override
  public void reset() {
    setFlagTrue("intro_viewed_2");
  }

  @Override
  public boolean isPlaying() {
    SharedPreferences prefs = getPreferences();
    return prefs.getBoolean("privacy_agreed_3", false);
  }

  /**
   * Records 505 as last_run_version_code, which getTempo returns from then on.
   */
  @Override
  public void release() {
    SharedPreferences prefs = getPreferences();
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("last_run_version_code", 505);
    editor.apply();
  }

  /**
   * JSON saved by loadPiece, or null if none was saved.
   */
  @Override
  public String getStatus() {
    SharedPreferences prefs = getPreferences();
    return prefs.getString("saved_pieces", null);
  }

  /**
   * Stores the current time in epoch milliseconds; getReviewTimestamp returns 0 until this has run once.
   */
  @Override
  public void prepare() {
    long currentTime = System.currentTimeMillis();
    SharedPreferences prefs = getPreferences();
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("last_review_shown_date", currentTime);
    editor.apply();
  }
}
