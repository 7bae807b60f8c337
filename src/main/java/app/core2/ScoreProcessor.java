/*
 * Imports MusicXML scores and lays out and draws parts of a sheet-music view, with each instance
 * serving the one job that its kind selects. importScore unzips an .mxl archive through its
 * container file, or takes .xml and .musicxml bytes as they are. It then parses them into a DOM,
 * walks parts, measures and their child elements into notation objects, and hands the resulting
 * Staff to the importer reached through the painter in primary. layoutColumn turns one bar column
 * of a SheetMusic into horizontal positions, first header space for clefs, keys, time signatures
 * and repeats, then chord x positions keyed by onset time, and finishes through
 * computeMaxPosition. drawCursor paints the two drawables of a kind 7 instance at a cursor offset,
 * and getReadOnlyMap exposes a frozen copy of the default kind's map.
 */
package app.core2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportException;
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportInvalidFileExtensionException;
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportInvalidMusicXMLVersionException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import address.LayerIndex;
import app.checks.NullChecks;
import app.chords.ChordChecks;
import collections.CollectionSizes;
import collections.ListAccess;
import app.di.Services;
import app.drawables.DrawableUtils;
import filter.DurationUtilsKt;
import app.events.Color2;
import app.identification.TimeSignature;
import app.layout.ChordLayoutHelper;
import app.layout.StaffPositions;
import app.math.Fraction;
import app.media.AppStore;
import app.media.MeasureSource;
import app.media.NotationUtils;
import app.notation.ArgbColor;
import kotlin.math.MathKt;
import app.parsing.ImportState;
import ranges.IntProgression;
import androidx.core.content.res.ResourcesCompat;
import app.runtime.BarLayers;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.Offset2D;
import timing.TimeMaps;
import app.shared.InstrumentInfo;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import appcontext.AppContext;
import musicxml.importer.MusicXmlImporter;
import notation.Articulation;
import notation.ArticulationList;
import notation.Beat;
import notation.Clef;
import notation.ClefInfo;
import notation.Creator;
import notation.MeasureItem;
import notation.NoteDecoration;
import notation.Ornament;
import notation.OrnamentList;
import notation.Ornamentation;
import notation.Position;
import notation.Staff;
import notation.Syllable;
import notation.TextItems;

/**
 * Holds two untyped slots whose contents depend on kind. The kind 6 constructor fills them for
 * importScore, kind 7 for drawCursor and kind 8 for layoutColumn. Any other single-int kind leaves
 * a HashMap in primary for getReadOnlyMap. Every method casts the slots, so calling one on an
 * instance of the wrong kind ends in a ClassCastException or NullPointerException.
 */
public final class ScoreProcessor {

    /**
     * Set once at construction; the single-int constructor uses it to decide which objects go into
     * primary and secondary.
     */
    public final int kind;

    /**
     * With the single-int constructor this is a RollMarkingPainter for kind 6, the pointer
     * drawable for kind 7, the StaffPositions used for key-signature spacing for kind 8, and
     * otherwise a mutable HashMap.
     */
    public Object primary;
    /**
     * With the single-int constructor this is an AppStore for kind 6, the lyrics icon for kind 7
     * and a ChordLayoutHelper for kind 8. For any other kind it stays null until getReadOnlyMap
     * stores its frozen copy here.
     */
    public Object secondary;

    /**
     * Stores both slots as given without checking them against kind, so the caller must pass
     * exactly the objects that the matching method later casts to.
     */
    public ScoreProcessor(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds the slot contents for kind; kind 7 loads drawables from the application's resources,
     * so the application context must already be available when this runs.
     */
    public ScoreProcessor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.primary = new RollMarkingPainter(2);
                this.secondary = new AppStore();
                break;
            case 7:
                // Both drawables are null-checked here so that drawCursor can cast and draw them
                // without further checks on every frame.
                Resources resources = AppContext.getApplication().getResources();
                Drawable pointer = ResourcesCompat.getDrawable(resources, R.drawable.ic_pointer, null);
                NullChecks.checkNotNull(pointer);
                this.primary = pointer;
                Drawable lyricsIcon = ResourcesCompat.getDrawable(AppContext.getApplication().getResources(),
                        R.drawable.ic_toolbar_top_lyrics, null);
                NullChecks.checkNotNull(lyricsIcon);
                this.secondary = lyricsIcon;
                break;
            case 8:
                // These helpers are created once per instance and reused by every layoutColumn
                // call on it.
                this.primary = new StaffPositions();
                this.secondary = new ChordLayoutHelper();
                break;
            default:
                // Only primary is set; secondary stays null, which getReadOnlyMap takes as the
                // sign that no snapshot exists yet.
                this.primary = new HashMap<>();
                break;
        }
    }

    /**
     * Returns f plus the largest column x in the model minus f2, so f 300, largest x 500 and f2
     * 100 give 700. With no columns the maximum counts as 0 and the result is f minus f2;
     * layoutColumn calls this with the column start and its beat index.
     */
    public static float computeMaxPosition(float f, TimeMaps chordPositionModel, float f2) {
        NullChecks.checkNotNullParameter(chordPositionModel, "chordPositionModel");
        // columnsByTime is the time-ordered column map that layoutColumn builds, including the
        // closing column it appends, so that column's x takes part in the maximum.
        Iterable values = ((SortedMap) chordPositionModel.columnsByTime).values();
        NullChecks.checkNotNullExpressionValue(values, "chordPositionModel.columnsByTime.values");
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOf(values));
        for (ChordLayoutHelper.ChordColumnInfo chordColumnInfo : (Iterable<ChordLayoutHelper.ChordColumnInfo>) values) {
            arrayList.add(Float.valueOf(chordColumnInfo.x));
        }
        Float maxOrNull = ListAccess.maxOrNull(arrayList);
        return f + (maxOrNull != null ? maxOrNull.floatValue() : 0.0f) - f2;
    }

    /**
     * Draws the pointer and then the lyrics icon, each tinted with the given color and placed
     * relative to the cursor offset by screen-scaled shifts. The color must be an ArgbColor
     * because its argb value is read after a cast, and the instance must be kind 7 so that both
     * slots hold drawables.
     */
    public final void drawCursor(Offset2D offset, Color2 color, Canvas canvas) {
        NullChecks.checkNotNullParameter(offset, "cursorPosition");
        NullChecks.checkNotNullParameter(canvas, "canvas");
        // Both shifts are multiplied by the screen scale so the pointer keeps the same placement
        // relative to the cursor across display densities.
        float intValue = Services.screenProvider().scale() * -12.0f;
        float intValue2 = Services.screenProvider().scale() * -11.428572f;
        Drawable drawable = (Drawable) this.primary;
        float f2 = offset.x;
        int top = (int) (offset.y + intValue2);
        // The pointer is drawn at three quarters of its intrinsic size: an intrinsic width of 40
        // gives 40 * 3 / 4 = 30 pixels between left and right, and the height is scaled the same
        // way.
        float scaledWidth = drawable.getIntrinsicWidth() * 3.0f;
        float quarter = 4;
        float f3 = offset.y;
        drawable.setBounds((int) (f2 + intValue), top, (int) (scaledWidth / quarter + f2 + intValue),
                (int) (((Drawable) this.primary).getIntrinsicHeight() * 3.0f / quarter + f3 + intValue2));
        Drawable pointer = (Drawable) this.primary;
        // The same argb value tints both drawables, so pointer and icon always match in color.
        ArgbColor argbColor = (ArgbColor) color;
        DrawableUtils.tintDrawable(pointer, argbColor.argb);
        ((Drawable) this.primary).draw(canvas);
        // The lyrics icon gets no horizontal shift, sits higher above the cursor than the pointer,
        // and is drawn at 2.5 / 4 of its intrinsic size, so an intrinsic width of 40 becomes 25.
        float intValue3 = Services.screenProvider().scale() * 0.0f;
        float intValue4 = Services.screenProvider().scale() * -22.857143f;
        Drawable drawable2 = (Drawable) this.secondary;
        float f4 = offset.x;
        int top2 = (int) (offset.y + intValue4);
        int right2 = (int) (drawable2.getIntrinsicWidth() * 2.5f / quarter + f4 + intValue3);
        float f5 = offset.y;
        drawable2.setBounds((int) (f4 + intValue3), top2, right2,
                (int) (((Drawable) this.secondary).getIntrinsicHeight() * 2.5f / quarter + f5 + intValue4));
        DrawableUtils.tintDrawable((Drawable) this.secondary, argbColor.argb);
        ((Drawable) this.secondary).draw(canvas);
    }

    /**
     * Turns the bytes of a score file into saved pieces, with the extension choosing the route:
     * .mxl is unzipped first, .xml and .musicxml are parsed as they are, and any other extension
     * ends in MusicXMLImportInvalidFileExtensionException. Structural problems raise
     * MusicXMLImportException and an unlisted version raises the version exception. Malformed
     * numeric text surfaces as NumberFormatException from Integer.parseInt. The instance must be
     * kind 6, because primary is cast to the painter.
     */
    public final SavedPieces_499_500_501 importScore(String fileExtension, byte[] importStream)
            throws MusicXMLImportException, MusicXMLImportInvalidFileExtensionException,
            MusicXMLImportInvalidMusicXMLVersionException, IOException, ParserConfigurationException, SAXException {
        byte[] musicXmlBytes = importStream;
        // The hash code only narrows the choice; each branch still calls equals, and an extension
        // whose hash matches but whose text differs falls through to the unsupported-extension
        // exception.
        int hashCode = fileExtension.hashCode();
        // Breaking out of the unsupported block reaches the final throw. Leaving the parse block,
        // by break or by running off its end, continues at the shared XML parse with musicXmlBytes
        // set.
        unsupported: {
            parse: {
                if (hashCode != -694622720) {
                    if (hashCode == 1478963) {
                        if (fileExtension.equals(".mxl")) {
                            ((AppStore) this.secondary).getClass();
                            // The first pass over the archive only looks for the container entry,
                            // which names the score file inside the zip.
                            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(importStream);
                            ZipInputStream zipInputStream = new ZipInputStream(byteArrayInputStream);
                            while (true) {
                                ZipEntry nextEntry = zipInputStream.getNextEntry();
                                // An archive that has no META-INF/container.xml entry is rejected
                                // once the entries run out.
                                if (nextEntry == null) {
                                    zipInputStream.close();
                                    throw new MusicXMLImportException();
                                }
                                if (NullChecks.areEqual(nextEntry.getName(), "META-INF/container.xml")) {
                                    // readBytes reads only the current entry, because
                                    // ZipInputStream reports end of stream at each entry boundary.
                                    byte[] inputStreamBytes = ByteStreamsKt.readBytes(zipInputStream);
                                    ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(inputStreamBytes);
                                    // Turns off external DTD loading and external entity
                                    // resolution where the parser supports these features. A
                                    // parser that rejects a feature throws
                                    // ParserConfigurationException, which is ignored so that the
                                    // import can still go on.
                                    DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
                                    try {
                                        newInstance.setFeature(
                                                "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                                    } catch (ParserConfigurationException unused) {
                                    }
                                    try {
                                        newInstance.setFeature("http://xml.org/sax/features/external-general-entities",
                                                false);
                                        newInstance.setFeature("http://xml.org/sax/features/external-parameter-entities",
                                                false);
                                    } catch (ParserConfigurationException unused) {
                                    }
                                    newInstance.setValidating(false);
                                    Element childElement = newInstance.newDocumentBuilder().parse(byteArrayInputStream2)
                                            .getDocumentElement();
                                    String musicXmlFilePath;
                                    // The score path is the full-path attribute of the first
                                    // rootfile element inside the one rootfiles element. A root
                                    // other than container, zero or several rootfiles elements, or
                                    // no rootfile element each leave the path null, and the import
                                    // is then refused.
                                    if (NullChecks.areEqual(childElement.getTagName(), "container")) {
                                        NodeList elementsByTagName = childElement.getElementsByTagName("rootfiles");
                                        Node rootfilesNode;
                                        Element rootfiles;
                                        // getElementsByTagName searches all descendants, so a
                                        // rootfiles element nested deeper also counts toward the
                                        // single one allowed.
                                        if (elementsByTagName.getLength() == 1
                                                && (rootfilesNode = elementsByTagName.item(0)) instanceof Element) {
                                            rootfiles = (Element) rootfilesNode;
                                        } else {
                                            rootfiles = null;
                                        }
                                        if (rootfiles != null) {
                                            Node rootfileNode = rootfiles.getElementsByTagName("rootfile").item(0);
                                            Element rootfile = rootfileNode instanceof Element ? (Element) rootfileNode : null;
                                            musicXmlFilePath = rootfile != null ? rootfile.getAttribute("full-path") : null;
                                        } else {
                                            musicXmlFilePath = null;
                                        }
                                    } else {
                                        musicXmlFilePath = null;
                                    }
                                    // The first stream is closed before the archive is scanned
                                    // again for the score file.
                                    zipInputStream.close();
                                    if (musicXmlFilePath == null) {
                                        throw new MusicXMLImportException();
                                    }
                                    // A second pass is needed because ZipInputStream only reads
                                    // forward, and the score entry may come before the container
                                    // entry in the archive.
                                    ByteArrayInputStream byteArrayInputStream3 = new ByteArrayInputStream(importStream);
                                    ZipInputStream zipInputStream2 = new ZipInputStream(byteArrayInputStream3);
                                    while (true) {
                                        ZipEntry nextEntry2 = zipInputStream2.getNextEntry();
                                        // If no entry carries the named path, the import fails.
                                        if (nextEntry2 == null) {
                                            zipInputStream2.close();
                                            throw new MusicXMLImportException();
                                        }
                                        if (NullChecks.areEqual(nextEntry2.getName(), musicXmlFilePath)) {
                                            musicXmlBytes = ByteStreamsKt.readBytes(zipInputStream2);
                                            zipInputStream2.close();
                                            // Leaves for the shared parse with musicXmlBytes now
                                            // holding the extracted score file instead of the
                                            // archive.
                                            break parse;
                                        }
                                        // closeEntry skips the rest of an entry that doesn't match
                                        // before the next entry is read.
                                        zipInputStream2.closeEntry();
                                    }
                                }
                                // Skips the remainder of each entry that is not the container
                                // file.
                                zipInputStream.closeEntry();
                            }
                        }
                        // Reached when the hash matched the .mxl branch but equals did not, which
                        // sends the call to the unsupported-extension exception.
                        break unsupported;
                    }
                    // .xml and .musicxml both fall through to the shared parse with the original
                    // bytes unchanged.
                    if (hashCode != 1489193 || !fileExtension.equals(".xml")) {
                        break unsupported;
                    }
                } else if (!fileExtension.equals(".musicxml")) {
                    break unsupported;
                }
            }
            // From here every accepted extension shares one route; the painter supplies the nested
            // context objects that each level below unpacks and null-checks through getClass.
            RollMarkingPainter painter = (RollMarkingPainter) this.primary;
            ByteArrayInputStream byteArrayInputStream4 = new ByteArrayInputStream(musicXmlBytes);
            painter.getClass();
            // Uses the same parser settings as the container parse, so the score file also parses
            // without fetching external DTDs or entities where the parser allows that.
            DocumentBuilderFactory newInstance2 = DocumentBuilderFactory.newInstance();
            try {
                newInstance2.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException unused2) {
            }
            try {
                newInstance2.setFeature("http://xml.org/sax/features/external-general-entities", false);
                newInstance2.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException unused2) {
            }
            newInstance2.setValidating(false);
            DocumentBuilder newDocumentBuilder = newInstance2.newDocumentBuilder();
            Document document2;
            // A SAX parse error becomes MusicXMLImportException; other SAXException and
            // IOException failures from the builder still propagate as declared.
            try {
                document2 = newDocumentBuilder.parse(byteArrayInputStream4);
            } catch (SAXParseException unused3) {
                throw new MusicXMLImportException();
            }
            Element rootElement = document2.getDocumentElement();
            ImportContext importContext = (ImportContext) painter.context;
            NullChecks.checkNotNullExpressionValue(rootElement, "rootElement");
            importContext.getClass();
            // Only partwise scores are accepted, so a score-timewise root fails here.
            if (!NullChecks.areEqual(rootElement.getNodeName(), "score-partwise")) {
                throw new MusicXMLImportException();
            }
            String fragment = rootElement.getAttribute("version");
            // The version attribute must equal one of the listed strings exactly, so a score
            // marked 3.0.0 or without a version is refused, with the value carried in the
            // exception.
            if (!kotlin.collections.CollectionsKt.listOf(new String[]{"2.0", "3.0", "3.0.1", "3.1", "4.0"}).contains(fragment)) {
                NullChecks.checkNotNullExpressionValue(fragment, "version");
                throw new MusicXMLImportInvalidMusicXMLVersionException(fragment);
            }
            // The movement title is optional and may be null in the resulting Staff.
            String movementTitleText = ScoreUtils.getOptionalChildText(rootElement, "movement-title");
            ((EndingLayout) importContext.endings).getClass();
            Element identificationElement = ScoreUtils.findOptionalChildElement(rootElement, "identification");
            TimeSignature timeSignature;
            // Without an identification element the creator list is null rather than empty; with
            // one, each creator child becomes a Creator holding its type attribute and its text.
            if (identificationElement == null) {
                timeSignature = null;
            } else {
                ArrayList childElementsByTagName = ScoreUtils.getChildElementsByTagName(identificationElement, "creator");
                ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOf(childElementsByTagName));
                for (Element it2 : (ArrayList<Element>) childElementsByTagName) {
                    String type = it2.getAttribute("type");
                    String textContent = it2.getTextContent();
                    NullChecks.checkNotNullExpressionValue(textContent, "it.textContent");
                    arrayList.add(new Creator(type, textContent));
                }
                timeSignature = new TimeSignature(arrayList);
            }
            ImportState importState = (ImportState) importContext.importState;
            importState.getClass();
            // Each score-part inside the part list yields a PartInfo carrying its id, its part
            // name and the score-instrument entries found anywhere below it.
            Element partListElement = ScoreUtils.getSingleChildElement(rootElement, "part-list");
            ((NotationUtils) importState.notationUtils).getClass();
            ArrayList arrayList2 = new ArrayList<>();
            NodeList elementsByTagName2 = partListElement.getElementsByTagName("score-part");
            // A node that is not an Element in any of these lists aborts the import with
            // MusicXMLImportException rather than a cast failure.
            for (int i = 0; i < elementsByTagName2.getLength(); i++) {
                Node item = elementsByTagName2.item(i);
                Element element2 = item instanceof Element ? (Element) item : null;
                if (element2 == null) {
                    throw new MusicXMLImportException();
                }
                String id = element2.getAttribute("id");
                String singleChildText = ScoreUtils.getSingleChildText(element2, "part-name");
                ArrayList arrayList3 = new ArrayList<>();
                NodeList elementsByTagName3 = element2.getElementsByTagName("score-instrument");
                for (int i2 = 0; i2 < elementsByTagName3.getLength(); i2++) {
                    Node item2 = elementsByTagName3.item(i2);
                    Element element3 = item2 instanceof Element ? (Element) item2 : null;
                    if (element3 == null) {
                        throw new MusicXMLImportException();
                    }
                    String id2 = element3.getAttribute("id");
                    String singleChildText2 = ScoreUtils.getSingleChildText(element3, "instrument-name");
                    // instrument-sound is optional and stays null when it is missing, while
                    // instrument-name is read through the single-child helper.
                    String optionalChildText = ScoreUtils.getOptionalChildText(element3, "instrument-sound");
                    NullChecks.checkNotNullExpressionValue(id2, "id");
                    arrayList3.add(new InstrumentInfo(id2, singleChildText2, optionalChildText));
                }
                NullChecks.checkNotNullExpressionValue(id, "id");
                arrayList2.add(new PartInfo(id, singleChildText, arrayList3));
            }
            PartList partList = new PartList(arrayList2);
            androidx.lifecycle.p_2 partCollector = (androidx.lifecycle.p_2) importContext.partCollector;
            partCollector.getClass();
            // part elements are collected from anywhere under the root; a score without any part,
            // or a part without any measure, is rejected.
            NodeList elementsByTagName4 = rootElement.getElementsByTagName("part");
            if (elementsByTagName4.getLength() == 0) {
                throw new MusicXMLImportException();
            }
            ArrayList arrayList4 = new ArrayList<>();
            for (int i3 = 0; i3 < elementsByTagName4.getLength(); i3++) {
                Node item3 = elementsByTagName4.item(i3);
                Element element4 = item3 instanceof Element ? (Element) item3 : null;
                if (element4 == null) {
                    throw new MusicXMLImportException();
                }
                // Each context level is cast and its getClass call throws NullPointerException
                // when a slot is empty, so a painter wired with missing or wrong objects stops the
                // import here.
                HandlerAdapter handlerAdapter = (HandlerAdapter) partCollector.b;
                handlerAdapter.getClass();
                String id3 = element4.getAttribute("id");
                MeasureSource measureSource = (MeasureSource) handlerAdapter.delegate;
                measureSource.getClass();
                NodeList elementsByTagName5 = element4.getElementsByTagName("measure");
                if (elementsByTagName5.getLength() == 0) {
                    throw new MusicXMLImportException();
                }
                ArrayList arrayList5 = new ArrayList<>();
                for (int i4 = 0; i4 < elementsByTagName5.getLength(); i4++) {
                    Node item4 = elementsByTagName5.item(i4);
                    Element element5 = item4 instanceof Element ? (Element) item4 : null;
                    if (element5 == null) {
                        throw new MusicXMLImportException();
                    }
                    MeasureContext measureContext = (MeasureContext) measureSource.context;
                    measureContext.getClass();
                    // The measure number is kept as text, and the width attribute is optional.
                    String measureNumber = element5.getAttribute("number");
                    Float floatAttribute = ScoreUtils.getFloatAttribute(element5, "width");
                    Services services = (Services) measureContext.services;
                    services.getClass();
                    ArrayList elements = ScoreUtils.getChildElements(element5);
                    ArrayList arrayList6 = new ArrayList<>();
                    // Child elements are converted in document order, so backup and forward moves
                    // stay between the notes they separate; elements with any tag not handled
                    // below are skipped.
                    for (Element element6 : (ArrayList<Element>) elements) {
                        String tagName = element6.getTagName();
                        MeasureItem localMeasureItem = null;
                        if (tagName != null) {
                            switch (tagName) {
                                case "backup":
                                case "forward": {
                                    services.settings.getClass();
                                    String str2 = element6.getTagName();
                                    int direction;
                                    // backup is stored with direction 2 and forward with direction
                                    // 1, together with the duration in divisions.
                                    if (NullChecks.areEqual(str2, "backup")) {
                                        direction = 2;
                                    } else {
                                        if (!NullChecks.areEqual(str2, "forward")) {
                                            throw new MusicXMLImportException();
                                        }
                                        direction = 1;
                                    }
                                    int duration = Integer.parseInt(ScoreUtils.getSingleChildText(element6, "duration"));
                                    localMeasureItem = new MeasureItem.Dynamics(direction, duration);
                                    break;
                                }
                                case "direction": {
                                    services.fontCache.getClass();
                                    // Each direction-type becomes a TextItems listing its
                                    // dynamics; each dynamics element keeps its default-x and the
                                    // tag names of its child marks, in order.
                                    ArrayList childElementsByTagName2 = ScoreUtils.getChildElementsByTagName(element6,
                                            "direction-type");
                                    ArrayList arrayList7 = new ArrayList<>(CollectionSizes.sizeOf(childElementsByTagName2));
                                    for (Element element7 : (ArrayList<Element>) childElementsByTagName2) {
                                        ArrayList dynamicsElements = ScoreUtils.getChildElementsByTagName(element7,
                                                "dynamics");
                                        ArrayList arrayList8 = new ArrayList<>(CollectionSizes.sizeOf(dynamicsElements));
                                        for (Element dynamicsElement : (ArrayList<Element>) dynamicsElements) {
                                            Float defaultX = ScoreUtils.getFloatAttribute(dynamicsElement, "default-x");
                                            ArrayList marks = ScoreUtils.getChildElements(dynamicsElement);
                                            ArrayList markNames = new ArrayList<>(CollectionSizes.sizeOf(marks));
                                            for (Element mark : (ArrayList<Element>) marks) {
                                                markNames.add(mark.getTagName());
                                            }
                                            arrayList8.add(new TextItems.TextItem(defaultX, markNames));
                                        }
                                        arrayList7.add(new TextItems(arrayList8));
                                    }
                                    String optionalChildText2 = ScoreUtils.getOptionalChildText(element6, "offset");
                                    Integer valueOf = optionalChildText2 != null
                                            ? Integer.valueOf(Integer.parseInt(optionalChildText2)) : null;
                                    String optionalChildText3 = ScoreUtils.getOptionalChildText(element6, "staff");
                                    // staff defaults to 1 when absent, while offset stays null.
                                    int parseInt = optionalChildText3 != null ? Integer.parseInt(optionalChildText3) : 1;
                                    Element findOptionalChildElement4 = ScoreUtils.findOptionalChildElement(element6,
                                            "sound");
                                    SoundTempo soundTempo2;
                                    // A sound element yields SoundTempo with its tempo attribute
                                    // rounded to an int, so 120.6 becomes 121; a sound without
                                    // tempo keeps a null tempo, and a direction without sound
                                    // keeps a null SoundTempo.
                                    if (findOptionalChildElement4 != null) {
                                        Float tempo = ScoreUtils.getFloatAttribute(findOptionalChildElement4, "tempo");
                                        Integer roundedTempo = tempo != null
                                                ? Integer.valueOf(MathKt.roundToInt(tempo.floatValue())) : null;
                                        soundTempo2 = new SoundTempo(9, roundedTempo);
                                    } else {
                                        soundTempo2 = null;
                                    }
                                    localMeasureItem = new MeasureItem.Tuplet(arrayList7, valueOf, parseInt, soundTempo2);
                                    break;
                                }
                                case "barline": {
                                    services.styleCache.getClass();
                                    Element findOptionalChildElement5 = ScoreUtils.findOptionalChildElement(element6,
                                            "repeat");
                                    Repeat repeat;
                                    if (findOptionalChildElement5 != null) {
                                        // Only the direction attribute of repeat is read; a
                                        // barline without repeat gives a Tie holding null.
                                        String repeatDirection = findOptionalChildElement5.getAttribute("direction");
                                        NullChecks.checkNotNullExpressionValue(repeatDirection, "direction");
                                        repeat = new Repeat(repeatDirection);
                                    } else {
                                        repeat = null;
                                    }
                                    localMeasureItem = new MeasureItem.Tie(repeat);
                                    break;
                                }
                                case "note": {
                                    services.scoreCache.getClass();
                                    // A note's leading children are read by position: an optional
                                    // grace, an optional chord, then pitch, rest or unpitched,
                                    // then duration. With grace and chord the indexes are 0, 1, 2
                                    // and 3; without either, the pitch element sits at 0 and
                                    // duration at 1.
                                    ArrayList childElements = ScoreUtils.getChildElements(element6);
                                    // An empty note is rejected before any of the positional reads
                                    // below.
                                    if (childElements.isEmpty()) {
                                        throw new MusicXMLImportException();
                                    }
                                    Float floatAttribute2 = ScoreUtils.getFloatAttribute(element6, "default-x");
                                    int graceOffset = NullChecks.areEqual(
                                            ((Element) childElements.get(0)).getNodeName(), "grace") ? 1 : 0;
                                    boolean areEqual2 = NullChecks.areEqual(
                                            ((Element) childElements.get(graceOffset)).getNodeName(), "chord");
                                    // i5 points at the pitch-like element: 0, then 1 after either
                                    // grace or chord, or 2 after both.
                                    int i5 = areEqual2 ? graceOffset + 1 : graceOffset;
                                    Element element8 = (Element) childElements.get(i5);
                                    Ornamentation accidental;
                                    if (NullChecks.areEqual(element8.getNodeName(), "pitch")) {
                                        String step = ScoreUtils.getSingleChildText(element8, "step");
                                        String alterText = ScoreUtils.getOptionalChildText(element8, "alter");
                                        Integer alter = alterText != null ? Integer.valueOf(Integer.parseInt(alterText))
                                                : null;
                                        int octave = Integer.parseInt(ScoreUtils.getSingleChildText(element8, "octave"));
                                        // alter is optional and stays null when absent, while step
                                        // and octave are required.
                                        accidental = new Ornamentation.Accidental(octave, alter, step);
                                    } else if (NullChecks.areEqual(element8.getNodeName(), "rest")) {
                                        accidental = Ornamentation.Tremolo.instance;
                                    } else {
                                        if (!NullChecks.areEqual(element8.getNodeName(), "unpitched")) {
                                            throw new MusicXMLImportException();
                                        }
                                        String displayStep = ScoreUtils.getOptionalChildText(element8, "display-step");
                                        // An unpitched note without display-step becomes
                                        // Ornamentation.Rest; with display-step it also needs
                                        // display-octave and becomes a Pitch.
                                        if (displayStep == null) {
                                            accidental = Ornamentation.Rest.instance;
                                        } else {
                                            int displayOctave = Integer.parseInt(
                                                    ScoreUtils.getSingleChildText(element8, "display-octave"));
                                            accidental = new Ornamentation.Pitch(displayStep, displayOctave);
                                        }
                                    }
                                    int i6 = i5 + 1;
                                    int noteDuration;
                                    // A grace note followed directly by duration is rejected,
                                    // while a regular note must have duration right after its
                                    // pitch element; that text is trimmed first, so surrounding
                                    // whitespace is accepted.
                                    if (graceOffset != 0) {
                                        // grace notes carry no duration
                                        if (NullChecks.areEqual(((Element) childElements.get(i6)).getNodeName(),
                                                "duration")) {
                                            throw new MusicXMLImportException();
                                        }
                                        noteDuration = 0;
                                    } else {
                                        if (!NullChecks.areEqual(((Element) childElements.get(i6)).getNodeName(),
                                                "duration")) {
                                            throw new MusicXMLImportException();
                                        }
                                        String textContent2 = ((Element) childElements.get(i6)).getTextContent();
                                        NullChecks.checkNotNullExpressionValue(textContent2,
                                                "childElements[index].textContent");
                                        noteDuration = Integer.parseInt(StringsKt.trim((CharSequence) textContent2).toString());
                                    }
                                    Element findOptionalChildElement6 = ScoreUtils.findOptionalChildElement(element6,
                                            "time-modification");
                                    Clef clef;
                                    // time-modification needs actual-notes and normal-notes, and
                                    // any normal-dot child is rejected. For a triplet of 3 actual
                                    // notes in the time of 2 normal ones this gives
                                    // Clef(normalType, 3, 2).
                                    if (findOptionalChildElement6 != null) {
                                        int actualNotes = Integer.parseInt(
                                                ScoreUtils.getSingleChildText(findOptionalChildElement6, "actual-notes"));
                                        int normalNotes = Integer.parseInt(
                                                ScoreUtils.getSingleChildText(findOptionalChildElement6, "normal-notes"));
                                        String normalType = ScoreUtils.getOptionalChildText(findOptionalChildElement6,
                                                "normal-type");
                                        if (!ScoreUtils.getChildElementsByTagName(findOptionalChildElement6, "normal-dot")
                                                .isEmpty()) {
                                            throw new MusicXMLImportException();
                                        }
                                        clef = new Clef(normalType, actualNotes, normalNotes);
                                    } else {
                                        clef = null;
                                    }
                                    String optionalChildText4 = ScoreUtils.getOptionalChildText(element6, "staff");
                                    // The note's staff defaults to 1 when no staff child is
                                    // present.
                                    int parseInt2 = optionalChildText4 != null ? Integer.parseInt(optionalChildText4) : 1;
                                    ArrayList childElementsByTagName3 = ScoreUtils.getChildElementsByTagName(element6,
                                            "notations");
                                    ArrayList arrayList9 = new ArrayList<>(CollectionSizes.sizeOf(childElementsByTagName3));
                                    // Each notations element becomes one NoteDecoration holding
                                    // one ArticulationList per articulations child and one
                                    // OrnamentList per ornaments child. Marks outside the five
                                    // articulation and three ornament tags are dropped, so an
                                    // articulations element holding only unknown marks still adds
                                    // an empty list.
                                    for (Element element9 : (ArrayList<Element>) childElementsByTagName3) {
                                        ArrayList childElementsByTagName4 = ScoreUtils.getChildElementsByTagName(element9,
                                                "articulations");
                                        ArrayList arrayList10 = new ArrayList<>(
                                                CollectionSizes.sizeOf(childElementsByTagName4));
                                        for (Element articulationsElement : (ArrayList<Element>) childElementsByTagName4) {
                                            ArrayList articulationElements = ScoreUtils.getChildElements(
                                                    articulationsElement);
                                            ArrayList arrayList11 = new ArrayList<>();
                                            for (Element element10 : (ArrayList<Element>) articulationElements) {
                                                String tagName2 = element10.getTagName();
                                                Articulation articulation;
                                                if (tagName2 != null) {
                                                    switch (tagName2) {
                                                        case "accent":
                                                            articulation = Articulation.ACCENT;
                                                            break;
                                                        case "tenuto":
                                                            articulation = Articulation.TENUTO;
                                                            break;
                                                        case "staccatissimo":
                                                            articulation = Articulation.STACCATISSIMO;
                                                            break;
                                                        case "staccato":
                                                            articulation = Articulation.STACCATO;
                                                            break;
                                                        case "strong-accent":
                                                            articulation = Articulation.STRONG_ACCENT;
                                                            break;
                                                        default:
                                                            articulation = null;
                                                            break;
                                                    }
                                                } else {
                                                    articulation = null;
                                                }
                                                if (articulation != null) {
                                                    arrayList11.add(articulation);
                                                }
                                            }
                                            arrayList10.add(new ArticulationList(arrayList11));
                                        }
                                        ArrayList childElementsByTagName5 = ScoreUtils.getChildElementsByTagName(element9,
                                                "ornaments");
                                        ArrayList arrayList12 = new ArrayList<>(
                                                CollectionSizes.sizeOf(childElementsByTagName5));
                                        for (Element ornamentsElement : (ArrayList<Element>) childElementsByTagName5) {
                                            ArrayList ornamentElements = ScoreUtils.getChildElements(ornamentsElement);
                                            ArrayList arrayList13 = new ArrayList<>();
                                            for (Element element11 : (ArrayList<Element>) ornamentElements) {
                                                String tagName3 = element11.getTagName();
                                                Ornament ornament;
                                                if (tagName3 != null) {
                                                    switch (tagName3) {
                                                        case "trill-mark":
                                                            ornament = Ornament.TRILL_MARK;
                                                            break;
                                                        case "mordent":
                                                            ornament = Ornament.MORDENT;
                                                            break;
                                                        case "inverted-mordent":
                                                            ornament = Ornament.INVERTED_MORDENT;
                                                            break;
                                                        default:
                                                            ornament = null;
                                                            break;
                                                    }
                                                } else {
                                                    ornament = null;
                                                }
                                                if (ornament != null) {
                                                    arrayList13.add(ornament);
                                                }
                                            }
                                            arrayList12.add(new OrnamentList(arrayList13));
                                        }
                                        arrayList9.add(new NoteDecoration(arrayList10, arrayList12));
                                    }
                                    ArrayList childElementsByTagName6 = ScoreUtils.getChildElementsByTagName(element6,
                                            "lyric");
                                    ArrayList arrayList14 = new ArrayList<>();
                                    for (Element lyricElement : (ArrayList<Element>) childElementsByTagName6) {
                                        // Only lyric elements with a text child contribute a
                                        // Syllable; the others are skipped without error.
                                        String optionalChildText5 = ScoreUtils.getOptionalChildText(lyricElement, "text");
                                        Syllable syllable = optionalChildText5 != null ? new Syllable(optionalChildText5)
                                                : null;
                                        if (syllable != null) {
                                            arrayList14.add(syllable);
                                        }
                                    }
                                    // The chord flag records whether this note shares the
                                    // preceding note's onset, as the chord element means in
                                    // MusicXML.
                                    localMeasureItem = new MeasureItem.Note(floatAttribute2, areEqual2, accidental,
                                            noteDuration, clef, parseInt2, arrayList9, arrayList14);
                                    break;
                                }
                                case "attributes": {
                                    services.pageLayout.getClass();
                                    // divisions and staves are optional. Every key, time and clef
                                    // element found below attributes is converted, so one
                                    // attributes element can carry several of each.
                                    String divisionsText = ScoreUtils.getOptionalChildText(element6, "divisions");
                                    Integer valueOf2 = divisionsText != null
                                            ? Integer.valueOf(Integer.parseInt(divisionsText)) : null;
                                    NodeList elementsByTagName6 = element6.getElementsByTagName("key");
                                    ArrayList arrayList15 = new ArrayList<>();
                                    for (int i7 = 0; i7 < elementsByTagName6.getLength(); i7++) {
                                        Node item5 = elementsByTagName6.item(i7);
                                        Element element12 = item5 instanceof Element ? (Element) item5 : null;
                                        if (element12 == null) {
                                            throw new MusicXMLImportException();
                                        }
                                        // Each key keeps only fifths, wrapped as Beat; each time
                                        // keeps beats and beat-type as Position, so 6/8 gives
                                        // Position(6, 8).
                                        int fifths = Integer.parseInt(ScoreUtils.getSingleChildText(element12, "fifths"));
                                        arrayList15.add(new Beat(fifths));
                                    }
                                    NodeList elementsByTagName7 = element6.getElementsByTagName("time");
                                    ArrayList arrayList16 = new ArrayList<>();
                                    for (int i8 = 0; i8 < elementsByTagName7.getLength(); i8++) {
                                        Node item6 = elementsByTagName7.item(i8);
                                        Element element13 = item6 instanceof Element ? (Element) item6 : null;
                                        if (element13 == null) {
                                            throw new MusicXMLImportException();
                                        }
                                        int beats = Integer.parseInt(ScoreUtils.getSingleChildText(element13, "beats"));
                                        int beatType = Integer.parseInt(
                                                ScoreUtils.getSingleChildText(element13, "beat-type"));
                                        arrayList16.add(new Position(beats, beatType));
                                    }
                                    String optionalChildText6 = ScoreUtils.getOptionalChildText(element6, "staves");
                                    Integer valueOf3 = optionalChildText6 != null
                                            ? Integer.valueOf(Integer.parseInt(optionalChildText6)) : null;
                                    NodeList elementsByTagName8 = element6.getElementsByTagName("clef");
                                    ArrayList arrayList17 = new ArrayList<>();
                                    for (int i9 = 0; i9 < elementsByTagName8.getLength(); i9++) {
                                        Node item7 = elementsByTagName8.item(i9);
                                        Element clefElement = item7 instanceof Element ? (Element) item7 : null;
                                        if (clefElement == null) {
                                            throw new MusicXMLImportException();
                                        }
                                        // getAttribute gives an empty string for a missing
                                        // attribute, so a clef without a number applies to staff
                                        // 1; otherwise the number is parsed.
                                        String attribute = clefElement.getAttribute("number");
                                        if (attribute == null) {
                                            attribute = "";
                                        }
                                        int clefNumber;
                                        if (attribute.length() > 0) {
                                            clefNumber = Integer.parseInt(attribute);
                                        } else {
                                            clefNumber = 1;
                                        }
                                        String sign = ScoreUtils.getSingleChildText(clefElement, "sign");
                                        String lineText = ScoreUtils.getOptionalChildText(clefElement, "line");
                                        Integer valueOf4 = lineText != null ? Integer.valueOf(Integer.parseInt(lineText))
                                                : null;
                                        String optionalChildText7 = ScoreUtils.getOptionalChildText(clefElement,
                                                "clef-octave-change");
                                        Integer octaveChange = optionalChildText7 != null
                                                ? Integer.valueOf(Integer.parseInt(optionalChildText7)) : null;
                                        // line and clef-octave-change are optional and stay null
                                        // when missing, while sign is required.
                                        arrayList17.add(new ClefInfo(clefNumber, sign, valueOf4, octaveChange));
                                    }
                                    localMeasureItem = new MeasureItem.Measure(valueOf2, arrayList15, arrayList16,
                                            valueOf3, arrayList17);
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        if (localMeasureItem != null) {
                            arrayList6.add(localMeasureItem);
                        }
                    }
                    NullChecks.checkNotNullExpressionValue(measureNumber, "number");
                    // Each measure becomes a Voice with its number, optional width and item list,
                    // and each part becomes a StaffMeasure holding its measures in order.
                    arrayList5.add(new Staff.StaffMeasure.Voice(measureNumber, floatAttribute, arrayList6));
                }
                NullChecks.checkNotNullExpressionValue(id3, "id");
                arrayList4.add(new Staff.StaffMeasure(id3, arrayList5));
            }
            // The assembled Staff goes to the importer held by the painter, whose result is
            // returned unchanged.
            Staff staff = new Staff(movementTitleText, timeSignature, partList, arrayList4);
            return ((MusicXmlImporter) painter.importer).importSavedPieces(staff);
        }
        // Reached only by breaking out of the unsupported block, which is how every unrecognised
        // extension ends.
        throw new MusicXMLImportInvalidFileExtensionException();
    }

    /**
     * Lazily takes one frozen copy of the map in primary and caches it in secondary; the method is
     * synchronized so that concurrent first calls build only one copy. Entries added to primary
     * after the first call never appear in the returned map.
     */
    public final synchronized Map getReadOnlyMap() {
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap<>((Map) this.primary));
        }
        return (Map) this.secondary;
    }

    /**
     * Computes the horizontal layout of the bar column at barIndex: header widths for clef, key
     * signature, time signature and forward repeat, then x positions for every chord keyed by
     * onset time, then a closing column. beatIndex is the column's base x. The instance must be
     * kind 8, because both slots are cast to layout helpers.
     */
    public final BarColumnViewModel layoutColumn(int barIndex, boolean isLineStart, float beatIndex,
            SheetMusic_499_500_501 sheetMusic) {
        NullChecks.checkNotNullParameter(sheetMusic, "sheetMusic");
        Object obj = sheetMusic.getBarColumns().get(barIndex);
        NullChecks.checkNotNullExpressionValue(obj, "sheetMusic.barColumns[barIndex]");
        BarColumn_499_500_501 columns = (BarColumn_499_500_501) obj;
        // The first column has no previous one, so it always gets full headers.
        BarColumn_499_500_501 previousColumn = barIndex == 0 ? null
                : (BarColumn_499_500_501) sheetMusic.getBarColumns().get(barIndex - 1);
        // non-zero when every bar keeps the clef of the previous column
        int i;
        // Each bar's clef is compared by reference with the bar at the same position in the
        // previous column; a single difference, a line start or a missing previous column leaves i
        // at 0 so a clef is drawn.
        clefCheck: {
            if (!isLineStart && previousColumn != null) {
                Iterator<Bar_499_500_501> it = columns.getBars().iterator();
                int barPosition = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = 1;
                        break clefCheck;
                    }
                    int next = barPosition + 1;
                    if (it.next().getClef() != ((Bar_499_500_501) previousColumn.getBars().get(barPosition))
                            .getClef()) {
                        break;
                    }
                    barPosition = next;
                }
            }
            i = 0;
        }
        // statement is 45 when a clef is drawn and 0 otherwise. f is where key signatures begin:
        // with beatIndex 100 it is 150 when the clefs repeat and 350 when a clef is drawn.
        float statement = i != 0 ? 0.0f : 45.0f;
        float f = i != 0 ? beatIndex + 50.0f : 200.0f + beatIndex + 50.0f;
        Iterable bars = columns.getBars();
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOf(bars));
        Iterator it2 = bars.iterator();
        int i4 = 0;
        while (true) {
            boolean hasNext = it2.hasNext();
            // accidentalGap is reset to 30 for every bar, so the gap after naturals in one bar
            // doesn't carry into the next.
            float accidentalGap = 30.0f;
            if (!hasNext) {
                break;
            }
            Object next = it2.next();
            int barIndex2 = i4 + 1;
            if (i4 < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Bar_499_500_501 bar = (Bar_499_500_501) next;
            float beatIndex2;
            // A key signature is laid out at a line start, on the first column, or where this
            // bar's key differs from the bar at the same index in the previous column; otherwise
            // the bar's header ends at f.
            if (isLineStart || previousColumn == null || !NullChecks.areEqual(
                    ((Bar_499_500_501) columns.getBars().get(i4)).getKeySignature(),
                    ((Bar_499_500_501) previousColumn.getBars().get(i4)).getKeySignature())) {
                StaffPositions staffPositions = (StaffPositions) this.primary;
                KeySignature_17 keySignature2 = bar.getKeySignature();
                KeySignature_17 keySignature;
                if (!isLineStart && previousColumn != null) {
                    keySignature = ((Bar_499_500_501) previousColumn.getBars().get(i4)).getKeySignature();
                } else {
                    keySignature = null;
                }
                staffPositions.getClass();
                NullChecks.checkNotNullParameter(keySignature2, "keySignature");
                ArrayList arrayList2 = new ArrayList<>();
                // Each symbol, natural or accidental, takes the next slot 150 * 0.3 = 45 units
                // after the one before it.
                if (keySignature != null) {
                    // naturals cancelling the previous key signature
                    IntProgression range;
                    if (keySignature.getAlternationCount() > 0) {
                        range = new ranges.IntRange(Math.max(0, keySignature2.getAlternationCount()),
                                keySignature.getAlternationCount() - 1);
                    } else {
                        int min = Math.min(0, keySignature2.getAlternationCount());
                        int last = keySignature.getAlternationCount() + 1;
                        range = new IntProgression(min, last, -1);
                    }
                    Iterable list = ListAccess.toList(range);
                    ArrayList arrayList3 = new ArrayList<>(CollectionSizes.sizeOf(list));
                    for (Number number : (Iterable<Number>) list) {
                        arrayList3.add(Integer.valueOf(Math.abs(number.intValue())));
                    }
                    for (Number number : (ArrayList<Number>) arrayList3) {
                        number.intValue();
                        int size = arrayList2.size();
                        float spacing = 150;
                        // A natural's slot is 45 * slot + f + 90, so with f 150 the first natural
                        // lands at 240 and the second at 285.
                        arrayList2.add(Float.valueOf(spacing * 0.3f * size + f - 60 + 0.0f + spacing));
                    }
                }
                // Without naturals the new accidentals start at f + 90; after naturals they are
                // pushed 30 further. With f 150, one natural at 240 and two accidentals give 315
                // and 360.
                if (arrayList2.isEmpty()) {
                    accidentalGap = 0.0f;
                }
                int abs = Math.abs(keySignature2.getAlternationCount());
                for (int i6 = 0; i6 < abs; i6++) {
                    int size = arrayList2.size();
                    float spacing = 150;
                    arrayList2.add(Float.valueOf(spacing * 0.3f * size + f - 60 + accidentalGap + spacing));
                }
                // The bar's header ends at its last symbol; a bar with no naturals and a key
                // without alterations ends at f.
                Float maxOrNull = ListAccess.maxOrNull(arrayList2);
                if (maxOrNull != null) {
                    beatIndex2 = maxOrNull;
                } else {
                    beatIndex2 = f;
                }
            } else {
                beatIndex2 = f;
            }
            arrayList.add(Float.valueOf(beatIndex2));
            i4 = barIndex2;
        }
        Float maxOrNull2 = ListAccess.maxOrNull(arrayList);
        // The key area of the column ends at the widest bar, or at f when the column has no bars.
        float floatValue = maxOrNull2 != null ? maxOrNull2 : f;
        // A time signature is drawn on the first column, or when this column doesn't hide it, the
        // previous column is not a pickup and the signature changed; it takes 100.
        boolean z8 = previousColumn == null || !columns.getHideTimeSignature() && !previousColumn.getPickupMeasure()
                && !NullChecks.areEqual(columns.getTimeSignature(), previousColumn.getTimeSignature());
        float beatIndex5 = z8 ? 100 + floatValue : floatValue;
        // A forward repeat adds 70 and every column adds 50 before its first chord: floatValue 360
        // with a time signature and a forward repeat gives 360 + 100 + 70 + 50 = 580.
        float columnStart = (columns.getForwardRepeat() ? beatIndex5 + 70.0f : beatIndex5) + 50.0f;
        ((ChordLayoutHelper) this.secondary).getClass();
        LayerIndex firstLayer = LayerIndex.LAYER_1;
        Object columnObject = sheetMusic.getBarColumns().get(barIndex);
        NullChecks.checkNotNullExpressionValue(columnObject, "sheetMusic.barColumns[barIndex]");
        BarColumn_499_500_501 column = (BarColumn_499_500_501) columnObject;
        // timeToXMap orders shared chord columns by onset time, so all bars and layers sounding at
        // one time use one x; chordIdToXMap gives each grace chord its own x outside those
        // columns.
        TreeMap timeToXMap = new TreeMap<>();
        HashMap chordIdToXMap = new HashMap<>();
        for (Bar_499_500_501 columnBar : column.getBars()) {
            // Leading space comes from the larger level of the first chords of layers 1 and 2:
            // level 1 gives 30, level 2 gives 70, and any other level 0.
            int firstLevel = ChordLayoutHelper.leadingSpaceLevel(
                    ListAccess.first(BarLayers.getLayer(columnBar, firstLayer).getChords()), firstLayer, 0, columnBar);
            LayerIndex secondLayer = LayerIndex.LAYER_2;
            int max = Math.max(firstLevel, ChordLayoutHelper.leadingSpaceLevel(
                    ListAccess.first(BarLayers.getLayer(columnBar, secondLayer).getChords()), secondLayer, 0, columnBar));
            float leadingSpace;
            if (max != 1) {
                if (max != 2) {
                    leadingSpace = 0.0f;
                } else {
                    leadingSpace = 70.0f;
                }
            } else {
                leadingSpace = 30.0f;
            }
            // Every layer is walked with time restarting at zero, so chords from different bars
            // and layers with the same onset meet in one column.
            for (LayerIndex layer : (List<LayerIndex>) java.util.Arrays.asList(LayerIndex.values())) {
                Fraction time = Fraction.ZERO;
                Iterator<Chord_499_500_501> chords = BarLayers.getLayer(columnBar, layer).getChords().iterator();
                int chordIndex = 0;
                Chord_499_500_501 previousChord = null;
                Float previousX = null;
                while (chords.hasNext()) {
                    int nextIndex = chordIndex + 1;
                    Chord_499_500_501 chord = chords.next();
                    // The first chord of a layer sits at the leading space, or joins a column
                    // already present at time zero and takes its x.
                    if (TalvaVikHelpers.isZero(time) && previousChord == null) {
                        if (ChordChecks.isGraceChord(chord)) {
                            chordIdToXMap.put(chord.getChordId(),
                                    new ChordLayoutHelper.ChordXInfo(Fraction.ZERO, leadingSpace, columnBar.getBarId(),
                                            layer));
                            previousX = leadingSpace;
                        } else {
                            Fraction start = Fraction.ZERO;
                            ChordLayoutHelper.ChordColumnInfo info = (ChordLayoutHelper.ChordColumnInfo) timeToXMap
                                    .get(start);
                            if (info == null) {
                                timeToXMap.put(start, new ChordLayoutHelper.ChordColumnInfo(leadingSpace,
                                        kotlin.collections.CollectionsKt.arrayListOf(new Chord_499_500_501[]{chord}), columnBar.getBarId(),
                                        layer));
                                previousX = leadingSpace;
                            } else {
                                info.chords.add(chord);
                                previousX = info.x;
                            }
                        }
                    } else {
                        // Each later chord must sit at least the previous chord's width after it,
                        // plus 50 when this chord carries rolled-chord markings.
                        int level = ChordLayoutHelper.leadingSpaceLevel(chord, layer, chordIndex, columnBar);
                        NullChecks.checkNotNull(previousChord);
                        float width = ChordLayoutHelper.chordWidth(previousChord, previousChord.getDuration(), level,
                                previousChord.getChordWords());
                        if (!chord.getRolledChordMarkings().isEmpty()) {
                            width += 50.0f;
                        }
                        NullChecks.checkNotNull(previousX);
                        float wantedX = previousX + width;
                        float x = androidx.lifecycle.i0_2.n(time, timeToXMap);
                        // When wantedX passes the x from the helper, the difference is added to
                        // entries at or after this time that belong to another bar or layer. With
                        // previousX 100, width 80 and x 150 the shift is 30 and this chord lands
                        // at 180.
                        if (!(wantedX <= x)) {
                            // push every later position to the right
                            float shift = wantedX - x;
                            for (Map.Entry entry : (Set<Map.Entry>) timeToXMap.entrySet()) {
                                Fraction key = (Fraction) entry.getKey();
                                ChordLayoutHelper.ChordColumnInfo value = (ChordLayoutHelper.ChordColumnInfo) entry
                                        .getValue();
                                if ((!NullChecks.areEqual(value.barId, columnBar.getBarId()) || value.spacing != layer)
                                        && key.compareTo(time) >= 0) {
                                    value.x += shift;
                                }
                            }
                            Iterable values = chordIdToXMap.values();
                            NullChecks.checkNotNullExpressionValue(values, "chordIdToXMap.values");
                            for (ChordLayoutHelper.ChordXInfo info : (Iterable<ChordLayoutHelper.ChordXInfo>) values) {
                                if (NullChecks.areEqual(info.barId, columnBar.getBarId()) && info.layer == layer
                                        || info.time.compareTo(time) < 0) {
                                    continue;
                                }
                                info.x += shift;
                            }
                            x = wantedX;
                        }
                        // previousX follows the final x, so the next chord's minimum gap builds on
                        // this chord's placement.
                        previousX = x;
                        if (ChordChecks.isGraceChord(chord)) {
                            chordIdToXMap.put(chord.getChordId(),
                                    new ChordLayoutHelper.ChordXInfo(time, x, columnBar.getBarId(), layer));
                        } else {
                            ChordLayoutHelper.ChordColumnInfo info = (ChordLayoutHelper.ChordColumnInfo) timeToXMap
                                    .get(time);
                            if (info == null) {
                                timeToXMap.put(time, new ChordLayoutHelper.ChordColumnInfo(x,
                                        kotlin.collections.CollectionsKt.arrayListOf(new Chord_499_500_501[]{chord}), columnBar.getBarId(),
                                        layer));
                            } else {
                                info.chords.add(chord);
                            }
                        }
                    }
                    // time advances by every chord's duration value, grace chords included, before
                    // the next chord in the layer is placed.
                    time = TalvaVikHelpers.addFraction(time, DurationUtilsKt.totalDurationValue(chord.getDuration()));
                    previousChord = chord;
                    chordIndex = nextIndex;
                }
            }
        }
        // Once any chord is placed, a closing column is added after the chord whose right edge
        // reaches furthest.
        if (!timeToXMap.isEmpty() || !chordIdToXMap.isEmpty()) {
            Set keys = timeToXMap.keySet();
            NullChecks.checkNotNullExpressionValue(keys, "timeToXMap.keys");
            Float lastEnd = null;
            Fraction lastTime = null;
            Chord_499_500_501 lastChord = null;
            for (Iterator keyIterator = ListAccess.toList(keys).iterator(); keyIterator.hasNext();) {
                Fraction key = (Fraction) keyIterator.next();
                Object entryValue = timeToXMap.get(key);
                NullChecks.checkNotNull(entryValue);
                ChordLayoutHelper.ChordColumnInfo info = (ChordLayoutHelper.ChordColumnInfo) entryValue;
                // A chord's right edge is its column x plus its width at level 0; only a strictly
                // larger edge replaces the one kept, so on ties the earlier time wins.
                for (Chord_499_500_501 chord : info.chords) {
                    float start = info.x;
                    NullChecks.checkNotNullExpressionValue(chord, "chord");
                    float end = ChordLayoutHelper.chordWidth(chord, chord.getDuration(), 0, chord.getChordWords())
                            + start;
                    if (lastEnd != null && !(end > lastEnd)) {
                        continue;
                    }
                    lastEnd = end;
                    lastChord = chord;
                    lastTime = key;
                }
            }
            int noRepeatSpace = 0;
            // If only grace chords were placed, timeToXMap is empty, nothing is found and
            // IllegalArgumentException is thrown.
            if (lastEnd == null || lastTime == null || lastChord == null) {
                throw new IllegalArgumentException("Error");
            }
            // The closing column sits at that chord's end time and right edge, 85 further for a
            // backward repeat, with a fresh bar id, layer 1 and no chords.
            Fraction endTime = TalvaVikHelpers.addFraction(lastTime, DurationUtilsKt.totalDurationValue(lastChord.getDuration()));
            int repeatSpace = column.getBackwardRepeat() ? 85 : noRepeatSpace;
            timeToXMap.put(endTime, new ChordLayoutHelper.ChordColumnInfo(lastEnd + repeatSpace, new ArrayList<>(),
                    ChordChecks.newBarId(), firstLayer));
        }
        // Both maps travel together in the model; computeMaxPosition reads only the time columns,
        // so columnStart 580, a largest x of 900 and beatIndex 100 give 1380.
        TimeMaps chordPositionModel = new TimeMaps(timeToXMap, chordIdToXMap);
        float maxPosition = computeMaxPosition(columnStart, chordPositionModel, beatIndex);
        return new BarColumnViewModel(columns, barIndex, maxPosition, beatIndex, columnStart, statement, f, floatValue,
                z8, chordPositionModel, isLineStart);
    }
}
