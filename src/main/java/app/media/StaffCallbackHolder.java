/*
 * Pairs an int type code with an untyped target object, and uses it to lay out staff groupings and
 * to detach text listeners. The int-only constructor picks the target by type code.
 * layoutStaffGroups walks the staff view models in order and splits them into brace-joined pairs
 * and bracketed runs. It then turns each group into label text and brace or bracket drawables, and
 * appends these to lists the caller passes in. removeTextWatchers works only when target is the
 * list of TextWatchers, since it casts target to a list.
 */
package app.media;


import app.core2.TalvaVikHelpers;

import android.text.TextWatcher;


import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.Staff_412_413_414;

import appcontext.AppContext;
import app.core2.BoundingBox;
import app.core.AppContainer;
import app.events.Color2;
import app.events.DrawableSet;
import app.notation.DrawableResource;
import app.score.viewmodel.ArticulationListViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.TextViewModel;
import filter.PitchKt;
import layout.StaffBracketLayout;
import staffjoin.StaffGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Shared callback target; {@code type} selects which behaviour applies to {@code target}.
 */
public class StaffCallbackHolder {
    /**
     * Selects what target holds; the int-only constructor lets the caller choose.
     */
    public final int type;
    /**
     * Mutable and untyped, so every use casts it to the kind that type implies; removeTextWatchers
     * fails with a ClassCastException unless this holds a list.
     */
    public Object target;

    /**
     * Stores target as given, with no check that it matches what the type code implies.
     */
    public StaffCallbackHolder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 8 gets a BoundingBox, type 9 a StaffBracketLayout, and any other type an empty ArrayList, which
     * is the list removeTextWatchers expects.
     */
    public StaffCallbackHolder(int type) {
        this.type = type;
        if (type != 8) {
            if (type != 9) {
                target = new ArrayList<>();
                return;
            }
            target = new StaffBracketLayout();
            return;
        }
        target = new BoundingBox();
    }

    /**
     * Returns the baseline for a staff's name label, 125 below the top of its first bar; for a top
     * of 300 this gives 425. Expects bars to have at least one element.
     */
    public static float labelY(ChordLayout viewModel) {
        return viewModel.bars.get(0).top + 100.0F + 25;
    }

    public final void layoutStaffGroups(ArrayList staffViewModels, ArrayList staffs, boolean showInstrumentNames,
            ArrayList textElements, ArrayList bracketElements, NoteNameKind_133 noteNameKind,
            Color2 sheetMusicForegroundColor) {
        // Adjacent visible piano or harpsichord staves are joined by a brace; other visible staves are bracketed in runs.
        ArrayList groups = new ArrayList<>();
        // Holds view-model positions, not staff indices, so groups can index staffViewModels
        // directly.
        ArrayList pendingIndices = new ArrayList<>();
        int index = 0;
        while (index < staffViewModels.size()) {
            Object viewModel = staffViewModels.get(index);
            int staffIndex = ((ChordLayout) viewModel).staffIndex;
            Staff_412_413_414 staff = (Staff_412_413_414) staffs.get(staffIndex);
            // A hidden staff is skipped without being added to pendingIndices, so it does not
            // break a bracketed run; for example, visible violin, hidden cello, visible flute end
            // up in one bracket.
            if (staff.getShow()) {
                if (index < staffViewModels.size() - 1) {
                    int nextIndex = index + 1;
                    int nextStaffIndex = ((ChordLayout) staffViewModels.get(nextIndex)).staffIndex;
                    // Pre-increments the local staffIndex so the test only joins staves that are
                    // consecutive in the staffs list, not just adjacent among the view models.
                    if (nextStaffIndex == ++staffIndex) {
                        Staff_412_413_414 nextStaff = (Staff_412_413_414) staffs.get(nextStaffIndex);
                        if (nextStaff.getShow()) {
                            int joined;
                            // Only two non-percussion staves that are both acoustic grand piano,
                            // or both harpsichord, get joined; any other pairing falls through to
                            // the pending bracket run.
                            if (!staff.isPercussion() && !nextStaff.isPercussion()) {
                                Instrument_31 instrument = staff.getInstrument();
                                Instrument_31 piano = Instrument_31.ACOUSTIC_GRAND_PIANO;
                                if (instrument != piano || nextStaff.getInstrument() != piano) {
                                    Instrument_31 instrument1 = staff.getInstrument();
                                    Instrument_31 harpsichord = Instrument_31.HARPSICHORD;
                                    if (instrument1 != harpsichord || nextStaff.getInstrument() != harpsichord) {
                                        joined = 0;
                                    } else {
                                        joined = 1;
                                    }
                                } else {
                                    joined = 1;
                                }
                            } else {
                                joined = 0;
                            }
                            if (joined != 0) {
                                // Flushes the run collected so far before recording the join, so
                                // groups stay in view-model order.
                                if (!pendingIndices.isEmpty()) {
                                    List indices = CollectionsKt.sorted(pendingIndices);
                                    groups.add(new StaffGroup.Bracketed(indices));
                                    pendingIndices.clear();
                                }
                                groups.add(new StaffGroup.Joined(index, nextIndex));
                                // Skips both members of the pair so the second staff is not
                                // grouped again.
                                index += 2;
                                continue;
                            }
                        }
                    }
                }
                pendingIndices.add(Integer.valueOf(index));
            }
            index++;
        }
        // Flushes the trailing run; a Bracketed group is only created from a non-empty list, so
        // its first and last lookups below always have an element.
        if (!pendingIndices.isEmpty()) {
            List indices = CollectionsKt.sorted(pendingIndices);
            groups.add(new StaffGroup.Bracketed(indices));
        }
        // Labels are collected for joined pairs whatever the flag, but they only reach
        // textElements when showInstrumentNames is set.
        ArrayList labels = new ArrayList<>();
        ArrayList brackets = new ArrayList<>();
        for (StaffGroup group : (ArrayList<StaffGroup>) groups) {
            if (group instanceof StaffGroup.Joined) {
                StaffGroup.Joined joinedGroup = (StaffGroup.Joined) group;
                Object first = staffViewModels.get(joinedGroup.firstStaffViewModelIndex);
                ChordLayout firstViewModel = (ChordLayout) first;
                Object second = staffViewModels.get(joinedGroup.secondStaffViewModelIndex);
                ChordLayout secondViewModel = (ChordLayout) second;
                Instrument_31 instrument = ((Staff_412_413_414) staffs.get(((ChordLayout) staffViewModels.get(joinedGroup.firstStaffViewModelIndex)).staffIndex)).getInstrument();
                float firstLabelY = labelY(firstViewModel);
                // Centers one label between both staves; with bar tops 300 and 700 and barColumn.x
                // 500, the label sits at x 120 and y (425 + 825) / 2 - 10 = 615.
                float labelCenterY = (labelY(secondViewModel) + firstLabelY) / 2;
                float labelX = firstViewModel.bars.get(0).barColumn.x - 380;
                String instrumentNameAbbr = instrument.getInstrumentNameAbbr();
                TextViewModel label = new TextViewModel(instrumentNameAbbr, labelX, labelCenterY - 10, 95.0F, sheetMusicForegroundColor, 1);
                DrawableSet drawables = AppContainer.drawables;
                DrawableResource brace = drawables.getBraceDrawable();
                // The brace spans from 100 to 25 left of the first bar column, and from the first
                // staff's top to 200 below the second staff's top; with the numbers above it is
                // 400..475 by 300..900.
                float braceLeft = firstViewModel.bars.get(0).barColumn.x - 100;
                float braceTop = firstViewModel.bars.get(0).top;
                float braceRight = firstViewModel.bars.get(0).barColumn.x - 25;
                float braceBottom = secondViewModel.bars.get(0).top + 200.0F;
                List braceElements = TalvaVikHelpers.singletonListOf(new DrawableViewModel(brace, braceLeft, braceTop, braceRight, braceBottom, sheetMusicForegroundColor));
                ArticulationListViewModel braceGroup = new ArticulationListViewModel(new ArrayList<>(braceElements));
                labels.add(label);
                brackets.add(braceGroup);
            } else if (group instanceof StaffGroup.Bracketed) {
                // Every visible staff in the run gets its own label; percussion staves show
                // "Perc." instead of an instrument abbreviation.
                if (showInstrumentNames) {
                    Iterator<Integer> iterator = ((StaffGroup.Bracketed) group).staffViewModelIndices.iterator();
                    while (iterator.hasNext()) {
                        int viewModelIndex = ((Number) iterator.next()).intValue();
                        Object viewModel = staffViewModels.get(viewModelIndex);
                        ChordLayout staffViewModel = (ChordLayout) viewModel;
                        Staff_412_413_414 staff = (Staff_412_413_414) staffs.get(((ChordLayout) staffViewModels.get(viewModelIndex)).staffIndex);
                        ArrayList staffLabels = new ArrayList<>();
                        float y = labelY(staffViewModel);
                        float x = staffViewModel.bars.get(0).barColumn.x - 380;
                        String name = staff.isPercussion() ? "Perc."
                                : staff.getInstrument().getInstrumentNameAbbr();
                        staffLabels.add(new TextViewModel(name, x, y, 95.0F, sheetMusicForegroundColor, 1));
                        // A transposing staff also gets its transposition name in parentheses,
                        // formatted with the caller's note-name style, 100 below the main label at
                        // the smaller size 80.
                        if (staff.getStaffTransposition().getTranspose()) {
                            String transposition = "(" + PitchKt.formatName(staff.getStaffTransposition().getName(), noteNameKind)
                                    + ")";
                            staffLabels.add(new TextViewModel(transposition, x, y + 100, 80.0F, sheetMusicForegroundColor, 1));
                        }
                        CollectionsKt.addAll(labels, staffLabels);
                    }
                }
                StaffGroup.Bracketed bracketed = (StaffGroup.Bracketed) group;
                int firstIndex = ((Number) CollectionsKt.first(bracketed.staffViewModelIndices)).intValue();
                int lastIndex = ((Number) CollectionsKt.last(bracketed.staffViewModelIndices)).intValue();
                Object first = staffViewModels.get(firstIndex);
                ChordLayout firstViewModel = (ChordLayout) first;
                Object last = staffViewModels.get(lastIndex);
                ChordLayout lastViewModel = (ChordLayout) last;
                float firstTop = firstViewModel.bars.get(0).top;
                // The top and bottom hook sprites each extend 65 beyond the vertical line, above
                // the first staff and below the last.
                float hookHeight = 65;
                float hookTop = firstTop - hookHeight;
                float lineTop = firstViewModel.bars.get(0).top;
                float lineBottom = lastViewModel.bars.get(0).top + 200.0F;
                float hookBottom = lastViewModel.bars.get(0).top + 200.0F + hookHeight;
                DrawableSet drawables = AppContainer.drawables;
                DrawableResource topSprite = drawables.bracketTop();
                float left = firstViewModel.bars.get(0).barColumn.x;
                float leftOffset = 100;
                // All bracket pieces are shifted 52 right of the brace position. With barColumn.x
                // 500 the hooks run from x 452 to 527 and the line from 452 to 482.
                float shift = 52;
                float left1 = firstViewModel.bars.get(0).barColumn.x;
                float rightOffset = 25;
                DrawableViewModel topHook = new DrawableViewModel(topSprite, left - leftOffset + shift, hookTop, left1 - rightOffset + shift, lineTop, sheetMusicForegroundColor);
                DrawableSet drawables1 = AppContainer.drawables;
                DrawableResource lineSprite = drawables1.bracketMiddle();
                float lineLeft = firstViewModel.bars.get(0).barColumn.x - leftOffset + shift;
                // The line is stretched 20 into each hook; with tops 300 and 1100 it runs from 280
                // to 1320, while the hooks cover 235..300 and 1300..1365.
                float overlap = 20;
                float lineRight = firstViewModel.bars.get(0).barColumn.x - 70 + shift;
                DrawableViewModel line = new DrawableViewModel(lineSprite, lineLeft, lineTop - overlap, lineRight, lineBottom + overlap, sheetMusicForegroundColor);
                DrawableSet drawables2 = AppContainer.drawables;
                DrawableResource bottomSprite = drawables2.bracketBottom();
                float bottomLeft = firstViewModel.bars.get(0).barColumn.x - leftOffset + shift;
                float bottomRight = firstViewModel.bars.get(0).barColumn.x - rightOffset + shift;
                List bracketParts = TalvaVikHelpers.listOfVarargs(new DrawableViewModel[]{topHook, line, new DrawableViewModel(bottomSprite, bottomLeft, lineBottom, bottomRight, hookBottom, sheetMusicForegroundColor)});
                // Each bracketed run becomes one element holding its three sprites in top, line,
                // bottom order.
                brackets.add(new ArticulationListViewModel(new ArrayList<>(bracketParts)));
            }
        }
        if (showInstrumentNames) {
            CollectionsKt.addAll(textElements, labels);
        }
        // Brackets and braces are appended even when instrument names are hidden.
        CollectionsKt.addAll(bracketElements, brackets);
    }

    public final void removeTextWatchers() {
        // Removes each stored watcher from the main activity's edit text.
        for (TextWatcher watcher : (ArrayList<TextWatcher>) target) {
            AppContext.getMainActivity().getEditText().removeTextChangedListener(watcher);
        }
        ((ArrayList) target).clear();
        // Clearing the list first means a repeated call removes nothing more. Nulling the key
        // listener detaches that listener too, even though it was never stored in target.
        AppContext.getMainActivity().getEditText().setOnKeyListener(null);
    }

}
