/*
 * Builds a MusicXML 3.1 partwise score of the current project as a DOM tree and writes it as UTF-8
 * text to the stream opened for a content URI. writeMusicXml first declares one score-part per
 * staff in the part-list. It then walks every bar column again for each staff to build measures
 * holding attributes (divisions, key, time, clef), repeat barlines, dynamics and tempo directions.
 * Each measure also gets the note elements that the services field's sync service builds for layer
 * 1, plus layer 2 when that layer has notes. The same position i links a staff's score-part id
 * "Si" to its part element, so both staff loops must visit the staffs in the same order. Any
 * failure leaves the method unchanged through rethrow.
 */
package app.export;

import app.media.StaffCallbackHolder;

import app.core2.MusicUtils;
import app.core2.TalvaVikHelpers;
import app.core2.SheetMusicHelper;

import address.BarAddress;
import address.LayerAddress;
import address.LayerIndex;

import app.clef.ClefSwitchMaps;

import app.math.Fraction;

import app.services.ServiceContainer;

import app.project.state.ProjectHistory;

import app.xml.NodeAppender;

import appcontext.AppContext;

import android.net.Uri;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.ExpressionKind_35;
import com.prisadex.talvavik.model.Expression_35;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.model.TempoChange_457_458_459;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.TimeSignature_17;

import java.nio.charset.StandardCharsets;

import filter.DurationUtilsKt;

import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import kotlin.NoWhenBranchMatchedException;

import collections.CollectionAddUtils;
import collections.CollectionCopy;
import collections.ListAccess;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import repository.PieceRepository;

/**
 * Holds one service holder and a single export method with no other state, so each call rebuilds
 * the whole document from whatever project is current at that moment.
 */
public final class MusicXmlExporter {

  /**
   * Its target is a ServiceContainer whose syncService turns a bar layer into note elements;
   * writeMusicXml casts the target back to ServiceContainer, so the holder must keep an object of
   * that type.
   */
  public final StaffCallbackHolder services = new StaffCallbackHolder(8, new ServiceContainer());

  /**
   * Returns false only when the content resolver yields no stream for the URI; otherwise it
   * returns true after writing, or lets the first failure escape through rethrow.
   */
  public final boolean writeMusicXml(Uri uri) {
    try (OutputStream output = AppContext.getApplication().getContentResolver().openOutputStream(uri)) {
      // With no stream the method returns before flushing the repository or reading the project,
      // so nothing is built or written.
      if (output == null) {
        return false;
      }
      // The repository is flushed before the current project is read, so the export sees the state
      // left after that flush.
      PieceRepository.flush();
      Project_499_500_501 project = ProjectHistory.getCurrentProject();
      StaffCallbackHolder helper = services;

      DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
      DocumentBuilder documentBuilder = builderFactory.newDocumentBuilder();
      Document document = documentBuilder.newDocument();
      document.setXmlStandalone(true);

      // Captured once and reused for every bar as container, so all measures of all staffs go
      // through the same sync service.
      ServiceContainer writer = (ServiceContainer) helper.target;
      Element scorePartWise = document.createElement("score-partwise");
      scorePartWise.setAttribute("version", "3.1");

      Node movementTitle = document.createElement("movement-title");
      movementTitle.setTextContent(project.getPieceMetadata().getPieceTitle());
      scorePartWise.appendChild(movementTitle);

      Node identification = document.createElement("identification");
      Element creator = document.createElement("creator");
      creator.setAttribute("type", "composer");
      creator.setTextContent(project.getPieceMetadata().getPieceComposer());
      identification.appendChild(creator);
      scorePartWise.appendChild(identification);

      SheetMusic_499_500_501 sheetMusic = project.getSheetMusic();
      Element partList = document.createElement("part-list");

      ArrayList nodes = new ArrayList();
      // partIndex becomes the id suffix: staff 0 gets part id "S0" and instrument id "S0I0", staff
      // 2 gets "S2" and "S2I0".
      int partIndex = 0;
      Iterator staffs = sheetMusic.getStaffs().iterator();
      while (staffs.hasNext()) {
        Object nextStaff = staffs.next();
        int nextPartIndex = partIndex + 1;
        // The counter can only go negative after wrapping past Integer.MAX_VALUE; if the helper
        // returns, throw null still ends the loop with a NullPointerException.
        if (partIndex < 0) {
          TalvaVikHelpers.throwIndexOverflow();
          throw null;
        }
        Staff_412_413_414 staff = (Staff_412_413_414) nextStaff;

        Element scorePart = document.createElement("score-part");
        scorePart.setAttribute("id", "S" + partIndex);
        // Reads the staff again by position, which is the element the iterator just yielded as
        // long as the staff list is not changed during the loop.
        Object staffEntry = sheetMusic.getStaffs().get(partIndex);
        Staff_412_413_414 staff2 = (Staff_412_413_414) staffEntry;

        String format = "S" + partIndex + "I0";

        Node partName = document.createElement("part-name");
        String partName2 = SheetMusicHelper.getStaffName(staff2);
        partName.setTextContent(partName2);
        scorePart.appendChild(partName);
        Element scoreInstrument = document.createElement("score-instrument");
        scoreInstrument.setAttribute("id", format);
        Node instrumentName = document.createElement("instrument-name");
        String staffName = SheetMusicHelper.getStaffName(staff2);
        instrumentName.setTextContent(staffName);
        scoreInstrument.appendChild(instrumentName);
        // Non-percussion staffs name their sound through instrument-sound; percussion staffs get
        // none and instead a midi-instrument with the same id on MIDI channel 10, the General MIDI
        // percussion channel.
        if (!staff2.isPercussion()) {
          Node instrumentSound = document.createElement("instrument-sound");
          String mxlName = staff2.getInstrument().getSoundName();
          instrumentSound.setTextContent(mxlName);
          scoreInstrument.appendChild(instrumentSound);
        }
        scorePart.appendChild(scoreInstrument);
        if (staff2.isPercussion()) {
          Element midiInstrument = document.createElement("midi-instrument");
          midiInstrument.setAttribute("id", format);
          Node midiChannel = document.createElement("midi-channel");
          midiChannel.setTextContent("10");
          midiInstrument.appendChild(midiChannel);
          scorePart.appendChild(midiInstrument);
        }
        nodes.add(scorePart);
        partIndex = nextPartIndex;
      }
      // Score parts are collected first and appended together, so part-list keeps staff order.
      NodeAppender.appendAll(nodes, partList);
      scorePartWise.appendChild(partList);

      ArrayList partElements = new ArrayList();
      // Must count exactly like partIndex so each part id matches a score-part id declared in the
      // part-list.
      int staffIndex = 0;
      Iterator instrument = project.getSheetMusic().getStaffs().iterator();
      while (instrument.hasNext()) {
        Object next = instrument.next();
        int index = staffIndex + 1;
        if (staffIndex < 0) {
          TalvaVikHelpers.throwIndexOverflow();
          throw null;
        }
        Staff_412_413_414 staff3 = (Staff_412_413_414) next;
        Element part = document.createElement("part");
        part.setAttribute("id", "S" + staffIndex);
        ArrayList elements = new ArrayList();
        // barIndex is written as the measure number as is, so the first measure is numbered 0.
        int barIndex = 0;
        Iterator columns = project.getSheetMusic().getBarColumns().iterator();
        while (columns.hasNext()) {
          Object nextColumn = columns.next();
          int nextBarIndex = barIndex + 1;
          if (barIndex < 0) {
            TalvaVikHelpers.throwIndexOverflow();
            throw null;
          }
          BarColumn_499_500_501 column = (BarColumn_499_500_501) nextColumn;
          ServiceContainer container = writer;
          // The bar is found as column.getBars().get(staffIndex), which needs every column to hold
          // a bar for every staff, or get fails.
          BarAddress address = new BarAddress(staffIndex, barIndex);
          Object columnEntry = project.getSheetMusic().getBarColumns().get(address.barIndex);
          BarColumn_499_500_501 column2 = (BarColumn_499_500_501) columnEntry;
          Object barEntry = column2.getBars().get(address.staffIndex);
          Bar_499_500_501 bar = (Bar_499_500_501) barEntry;

          Element measurePart = document.createElement("measure");
          measurePart.setAttribute("number", String.valueOf(address.barIndex));

          // Chords from both layers are pooled so the division factor covers every duration in the
          // bar.
          ArrayList chords = bar.getLayer1().getChords();
          ArrayList chords2 = bar.getLayer2().getChords();
          ArrayList merged = ListAccess.mergeLists(chords, chords2);
          ArrayList copied = new ArrayList(CollectionCopy.copyOf(merged));
          for (Chord_499_500_501 chord : (ArrayList<Chord_499_500_501>) merged) {
            Fraction duration = DurationUtilsKt.totalDurationValue(chord.getDuration());
            copied.add(duration);
          }
          // Scale all durations by their denominators until each one is a whole number
          long divisionFactor = 1;
          // Each pass takes the first value whose denominator is not 1, multiplies divisionFactor
          // by that denominator and scales numerators by it; the loop ends once no value has a
          // denominator other than 1. Example: if the first such value is 3/8, divisionFactor
          // grows by 8 on that pass.
          while (true) {
            boolean hasFractional = false;
            for (Object candidate : copied) {
              Fraction value = (Fraction) candidate;
              if (value.denominator != 1L) {
                hasFractional = true;
                break;
              }
            }
            Fraction fraction = null;
            if (!hasFractional) {
              break;
            }
            for (Object candidate : copied) {
              Fraction value = (Fraction) candidate;
              if (value.denominator != 1L) {
                fraction = value;
                break;
              }
            }
            if (fraction == null) {
              throw new IllegalArgumentException("Error");
            }
            divisionFactor *= fraction.denominator;
            ArrayList scaledDurations = new ArrayList(CollectionCopy.copyOf(copied));
            for (Object candidate : copied) {
              Fraction value = (Fraction) candidate;
              scaledDurations.add(new Fraction(value.numerator * fraction.denominator, value.denominator));
            }
            copied = scaledDurations;
          }
          int divisions = (int) divisionFactor;

          SheetMusic_499_500_501 sheetMusic2 = project.getSheetMusic();
          Object bar2 = sheetMusic2.getBarColumns().get(address.barIndex);
          Object keyBarEntry = ((BarColumn_499_500_501) bar2).getBars().get(address.staffIndex);
          Bar_499_500_501 bar3 = (Bar_499_500_501) keyBarEntry;
          Node attributes = document.createElement("attributes");
          Node node = document.createElement("divisions");
          // The divisions element holds the factor times 16; a factor of 4 is written as 64.
          node.setTextContent(String.valueOf(divisions * 16));
          attributes.appendChild(node);
          Node key = document.createElement("key");
          Node fifths = document.createElement("fifths");
          // The key's fifths value is the bar's alternation count, written unchanged.
          String alternationCount = String.valueOf(bar3.getKeySignature().getAlternationCount());
          fifths.setTextContent(alternationCount);
          key.appendChild(fifths);
          attributes.appendChild(key);
          Object timeColumn = sheetMusic2.getBarColumns().get(address.barIndex);
          TimeSignature_17 timeSig = null;
          // The time signature comes from the first bar from here on that is not a pickup measure
          if (!((BarColumn_499_500_501) timeColumn).getHideTimeSignature()) {
            // The scan starts at the current column, so a regular bar uses its own signature; if
            // every remaining column is a pickup, or this column hides its signature, no time
            // element is written.
            int startIndex = address.barIndex;
            int columnCount = sheetMusic2.getBarColumns().size();
            for (int columnIndex = startIndex; columnIndex < columnCount; columnIndex++) {
              BarColumn_499_500_501 column3 = (BarColumn_499_500_501) sheetMusic2.getBarColumns().get(columnIndex);
              if (!column3.getPickupMeasure()) {
                timeSig = ((BarColumn_499_500_501) sheetMusic2.getBarColumns().get(columnIndex)).getTimeSignature();
                break;
              }
            }
          }
          if (timeSig != null) {
            Node time = document.createElement("time");
            Node beats = document.createElement("beats");
            String numerator = String.valueOf(timeSig.getNumerator());
            beats.setTextContent(numerator);
            time.appendChild(beats);
            Node beatType = document.createElement("beat-type");
            String denominator = String.valueOf(timeSig.getDenominator());
            beatType.setTextContent(denominator);
            time.appendChild(beatType);
            attributes.appendChild(time);
          }
          Object currentColumn = sheetMusic2.getBarColumns().get(address.barIndex);
          Object currentBar = ((BarColumn_499_500_501) currentColumn).getBars().get(address.staffIndex);
          Bar_499_500_501 bar4 = (Bar_499_500_501) currentBar;
          Element clefElement = null;
          // A clef is written on the first bar and wherever it differs from the previous bar
          boolean sameClef = false;
          // Bar 0 has no predecessor, so sameClef stays false and bar 0 always gets a clef;
          // otherwise the enum constants are compared by reference.
          if (address.barIndex != 0) {
            Object previousColumn = sheetMusic2.getBarColumns().get(address.barIndex - 1);
            Object previousBar = ((BarColumn_499_500_501) previousColumn).getBars().get(address.staffIndex);
            sameClef = bar4.getClef() == ((Bar_499_500_501) previousBar).getClef();
          }
          if (!sameClef) {
            clefElement = document.createElement("clef");
            Node sign = document.createElement("sign");
            Clef_167 clef = bar4.getClef();
            int[] clefMapping = ClefSwitchMaps.a_3.$SwitchMap$com$prisadex$talvavik$model$Clef_167;

            String signName;
            // The switch-map array turns the clef's ordinal into a case number: cases 1 to 3 give
            // sign G, 4 to 6 give F, 7 to 11 give C, 12 gives percussion, and any other value
            // throws NoWhenBranchMatchedException.
            switch (clefMapping[clef.ordinal()]) {
              case 1:
              case 2:
              case 3:
                signName = "G";
                break;
              case 4:
              case 5:
              case 6:
                signName = "F";
                break;
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
                signName = "C";
                break;
              case 12:
                signName = "percussion";
                break;
              default:
                throw new NoWhenBranchMatchedException();
            }
            sign.setTextContent(signName);
            clefElement.appendChild(sign);
            Element line = document.createElement("line");
            String clefLine = String.valueOf(bar4.getClef().getLine());
            line.setTextContent(clefLine);
            clefElement.appendChild(line);
            // Only these four clefs get clef-octave-change; within this branch cases 2 and 5 write
            // "-1", cases 3 and 6 write "+1", and any other case throws IllegalArgumentException.
            if (bar4.getClef() == Clef_167.TREBLE_8_DOWN || bar4.getClef() == Clef_167.TREBLE_8_UP || bar4.getClef() == Clef_167.BASS_8_DOWN || bar4.getClef() == Clef_167.BASS_8_UP) {
              Node clefOctaveChange = document.createElement("clef-octave-change");

              String dir;
              switch (clefMapping[bar4.getClef().ordinal()]) {
                case 2:
                case 5:
                  dir = "-1";
                  break;
                case 3:
                case 6:
                  dir = "+1";
                  break;
                default:
                  throw new IllegalArgumentException("Error");
              }
              clefOctaveChange.setTextContent(dir);
              clefElement.appendChild(clefOctaveChange);
            }
          }
          if (clefElement != null) {
            attributes.appendChild(clefElement);
          }
          // Attributes are always appended, even when they hold only divisions and key, and they
          // come before any repeat barline in the measure.
          measurePart.appendChild(attributes);

          // A column can carry both repeats; the forward one becomes a left barline and the
          // backward one a right barline, appended in that order.
          if (column2.getForwardRepeat()) {
            Element barline = document.createElement("barline");
            barline.setAttribute("location", "left");
            Element repeat = document.createElement("repeat");
            repeat.setAttribute("direction", "forward");
            barline.appendChild(repeat);
            measurePart.appendChild(barline);
          }
          if (column2.getBackwardRepeat()) {
            Element barline = document.createElement("barline");
            barline.setAttribute("location", "right");
            Element repeat = document.createElement("repeat");
            repeat.setAttribute("direction", "backward");
            barline.appendChild(repeat);
            measurePart.appendChild(barline);
          }

          SheetMusic_499_500_501 sheetMusic3 = project.getSheetMusic();
          Object expressionColumn = sheetMusic3.getBarColumns().get(address.barIndex);
          BarColumn_499_500_501 column6 = (BarColumn_499_500_501) expressionColumn;
          Object expressionBarEntry = column6.getBars().get(address.staffIndex);
          Bar_499_500_501 expressionBar = (Bar_499_500_501) expressionBarEntry;
          // Collects dynamics first and the tempo direction last, so in the measure the dynamics
          // precede the tempo mark and both precede the notes.
          ArrayList<Object> expressionNodes = new ArrayList();
          Iterable<Expression_35> expressions2 = expressionBar.getExpressions();
          ArrayList nodes2 = new ArrayList();
          for (Expression_35 exp : expressions2) {
            Expression_35 expression = exp;
            Element direction = document.createElement("direction");
            // Each expression becomes its own direction below the staff, whose dynamics holds one
            // empty element named after the kind, so MEZZO_FORTE gives an mf element.
            direction.setAttribute("placement", "below");

            Node directionType = document.createElement("direction-type");
            Node dynamics = document.createElement("dynamics");
            ExpressionKind_35 expressionKind = expression.getExpressionKind();

            String dynamicName = "";
            switch (expressionKind) {
              case PIANISSISSIMO:
                dynamicName = "ppp";
                break;
              case PIANISSIMO:
                dynamicName = "pp";
                break;
              case PIANO:
                dynamicName = "p";
                break;
              case MEZZO_PIANO:
                dynamicName = "mp";
                break;
              case MEZZO_FORTE:
                dynamicName = "mf";
                break;
              case FORTE:
                dynamicName = "f";
                break;
              case FORTISSIMO:
                dynamicName = "ff";
                break;
              case FORTISSISSIMO:
                dynamicName = "fff";
                break;
              case FORTE_PIANO:
                dynamicName = "fp";
                break;
              case FZ:
                dynamicName = "fz";
                break;
              case SF:
                dynamicName = "sf";
                break;
              case SFZ:
                dynamicName = "sfz";
                break;
              default:
                throw new NoWhenBranchMatchedException();
            }
            Element dynamicTag = document.createElement(dynamicName);
            dynamics.appendChild(dynamicTag);
            directionType.appendChild(dynamics);
            direction.appendChild(directionType);

            Element offset = document.createElement("offset");
            offset.setAttribute("sound", "yes");
            // The offset is the expression time times divisions, marked sound="yes"; a time of 2
            // with divisions 4 writes "8".
            String offsetValue = String.valueOf(expression.getTime() * divisions);
            offset.setTextContent(offsetValue);
            direction.appendChild(offset);
            nodes2.add(direction);
          }

          CollectionAddUtils.addAllTo(nodes2, expressionNodes);
          Element direction2 = null;
          // Tempo marks go on the first staff only: at tempo changes, or the initial tempo on the first bar
          if (address.staffIndex == 0) {
            ArrayList<TempoChange_457_458_459> tempoChanges = column6.getTempoChanges();
            TempoDefinition_457_458_459 tempoDef = null;
            boolean writeTempo = true;
            // Only the first tempo change of a column is written; bar 0 without changes falls back
            // to the project's playback tempo, and any other bar without changes gets no tempo
            // mark.
            if (!tempoChanges.isEmpty()) {
              tempoDef = ListAccess.first(tempoChanges).getTempoDefinition();
            } else if (address.barIndex == 0) {
              tempoDef = project.getPlayback().getTempoDefinition();
            } else {
              writeTempo = false;
            }
            if (writeTempo) {
              direction2 = document.createElement("direction");
              direction2.setAttribute("placement", "above");
              Node directionType2 = document.createElement("direction-type");
              Node metronome = document.createElement("metronome");
              Node beatUnit = document.createElement("beat-unit");
              beatUnit.setTextContent("quarter");
              metronome.appendChild(beatUnit);
              Node perMinute = document.createElement("per-minute");
              // Per-minute and the sound tempo attribute are computed from the same definition,
              // with the beat unit always quarter.
              String perMinuteValue = String.valueOf(MusicUtils.tempoToQuarterBpmInt(tempoDef));
              perMinute.setTextContent(perMinuteValue);
              metronome.appendChild(perMinute);
              directionType2.appendChild(metronome);
              direction2.appendChild(directionType2);
              Element sound = document.createElement("sound");
              String tempoValue = String.valueOf(MusicUtils.tempoToQuarterBpmInt(tempoDef));
              sound.setAttribute("tempo", tempoValue);
              direction2.appendChild(sound);
            }
          }
          if (direction2 != null) {
            expressionNodes.add(direction2);
          }
          NodeAppender.appendAll(expressionNodes, measurePart);

          // Layer 1 notes are appended for every bar; layer 2 notes follow only under the check
          // below.
          NodeAppender.appendAll(container.syncService.buildNoteElements(new LayerAddress(address, LayerIndex.LAYER_1), divisions, project.getSheetMusic(), document), measurePart);

          ArrayList<Chord_499_500_501> chords3 = bar.getLayer2().getChords();
          boolean layer2 = false;
          // layer2 turns true as soon as one layer-2 chord has at least one note, so a layer made
          // only of chords with no notes is not written.
          Iterator chordIterator = chords3.iterator();
          if ((chords3 instanceof Collection)
              && chords3.isEmpty()) {
            layer2 = false;
          } else {
            do {
              boolean hasNotes;
              if (chordIterator.hasNext()) {
                hasNotes = !((Chord_499_500_501) chordIterator.next()).getNotes().isEmpty();
              } else {
                hasNotes = false;
              }
              if (hasNotes) {
                layer2 = true;
                break;
              }
            } while (chordIterator.hasNext());
          }
          // A second layer is written after moving back by the length of the first layer
          if (layer2) {
            Node backup = document.createElement("backup");
            Node duration = document.createElement("duration");
            ArrayList<Chord_499_500_501> chords4 = bar.getLayer1().getChords();
            // The backup length is the sum of layer-1 chord durations times divisions, as an int;
            // durations 1/2 and 1/2 sum to 1, so with divisions 4 the backup is 4, moving back to
            // the bar's start before the layer-2 notes.
            Fraction currentDur = Fraction.ZERO;
            for (Chord_499_500_501 chord2 : chords4) {
              Fraction dur = DurationUtilsKt.totalDurationValue(chord2.getDuration());

              currentDur = TalvaVikHelpers.addFraction(currentDur, dur);
            }
            String backupDuration = String.valueOf(TalvaVikHelpers.toInt(TalvaVikHelpers.multiplyByInt(divisions, currentDur)));
            duration.setTextContent(backupDuration);
            backup.appendChild(duration);
            measurePart.appendChild(backup);
            NodeAppender.appendAll(container.syncService.buildNoteElements(new LayerAddress(address, LayerIndex.LAYER_2), divisions, project.getSheetMusic(), document), measurePart);
          }
          elements.add(measurePart);
          barIndex = nextBarIndex;
        }
        NodeAppender.appendAll(elements, part);
        partElements.add(part);
        staffIndex = index;
      }
      // Parts are appended after movement-title, identification and part-list, keeping that order
      // in the score root.
      NodeAppender.appendAll(partElements, scorePartWise);
      document.appendChild(scorePartWise);
      TransformerFactory transformerFactory = TransformerFactory.newInstance();
      Transformer transformer = transformerFactory.newTransformer();
      StringWriter stringWriter = new StringWriter();
      StreamResult streamResult = new StreamResult(stringWriter);
      // The transformer indents by two spaces and writes a DOCTYPE with the MusicXML 3.1 partwise
      // public and system identifiers.
      transformer.setOutputProperty("indent", "yes");
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      transformer.setOutputProperty("doctype-public", "-//Recordare//DTD MusicXML 3.1 Partwise//EN");
      transformer.setOutputProperty("doctype-system", "http://www.musicxml.org/dtds/partwise.dtd");
      DOMSource domSource = new DOMSource(document);
      transformer.transform(domSource, streamResult);
      // The whole document is serialized to a string in memory first, so nothing reaches the
      // stream until building and transforming have both succeeded.
      String xml = stringWriter.toString();
      // The serialized text is encoded as UTF-8 before being written to the
      // stream.
      byte[] xmlBytes = xml.getBytes(StandardCharsets.UTF_8);
      output.write(xmlBytes);
      output.flush();
      // Closed here and again by the try-with-resources block on exit.
      output.close();
      return true;
    } catch (Throwable thrown) {
      // Any Throwable, including checked exceptions from the parser, transformer or stream, leaves
      // through rethrow unchanged; the throw keyword only lets the compiler treat the catch block
      // as ending the method.
      throw rethrow(thrown);
    }
  }

  // Rethrows any exception unchanged without declaring checked exceptions
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
