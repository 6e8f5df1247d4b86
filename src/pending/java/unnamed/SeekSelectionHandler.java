/*
 * Serves two roles, chosen by constructor. With a view model and an action runner, it tracks mouse
 * and drag gestures: mouse down stores the press position and anchor, moves and drag starts extend
 * the selection through selectAt, and drag end finishes the selection only while armed. With a
 * preference store and a key, host, callback and anchorIndex hold the store, the key and a
 * default, and the saved-position methods read and write one long preference.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class SeekSelectionHandler implements PointerSelectionListener {
    public final Object host;
    public final Object callback;
    public int anchorIndex;
    public long lastPosition;
    public boolean armed;

    public SeekSelectionHandler(CardRailViewModel host, ActionRunner callback) {
        this.host = host;
        this.callback = callback;
        this.anchorIndex = -1;
        this.lastPosition = 9205357640488583168L;
        this.armed = true;
    }

    public SeekSelectionHandler(PreferenceStore store, String key, long seed) {
        Objects.requireNonNull(store);
        this.host = store;
        Checks.requireNonEmpty(key);
        this.callback = key;
        // Narrowed to int for use as the default in getSavedPosition; for example, a seed of
        // 4294967301 (2^32 + 5) becomes 5.
        this.anchorIndex = (int) seed;
        // armed initializes false by default
    }

    @Override
    public boolean onDragStart(long position, SelectionRule layout) {
        CardRailViewModel model = (CardRailViewModel) host;
        PlayerRef player = model.player;
        LayoutResult layoutResult = model.layoutState.currentLayout();

        if (model.enabled && layoutResult != null && player.currentValue().text.length() != 0) {
            // The current selection is read before selectAt applies the new one, so this compares
            // old with new. Any change disarms, and onDragEnd then skips finishSelection.
            if (!PositionResult.same(player.currentValue().selection, selectAt(position, layout, layoutResult, false))) {
                armed = false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDragEnd() {
        CardRailViewModel model = (CardRailViewModel) host;
        model.dragSource.setValue(DragSource.None);
        if (armed) {
            model.finishSelection();
        }
    }

    @Override
    public boolean onLongPress(long position) {
        return true;
    }

    @Override
    public boolean onMouseDown(long position, SelectionRule layout, int clicks) {
        CardRailViewModel model = (CardRailViewModel) host;
        LayoutResult layoutResult = model.layoutState.currentLayout();

        if (!model.enabled || layoutResult == null || model.player.currentValue().text.length() == 0) {
            return false;
        }

        // Arms only for two or more clicks, so a single click leaves a later drag end without
        // finishSelection.
        armed = clicks >= 2;
        model.dragSource.setValue(DragSource.Mouse);
        ((ActionRunner) callback).invoke();
        model.previousOffset = -1;

        // Cleared first so that selectAt falls back to the offset at the new lastPosition, then
        // replaced by the high 32 bits of the result.
        anchorIndex = -1;
        lastPosition = position;
        long selection = selectAt(position, layout, layoutResult, true);
        anchorIndex = (int)(selection >> 32);
        return true;
    }

    @Override
    public boolean onMouseMove(long position) {
        CardRailViewModel model = (CardRailViewModel) host;
        LayoutResult layoutResult = model.layoutState.currentLayout();

        if (!model.enabled || layoutResult == null || model.player.currentValue().text.length() == 0) {
            return false;
        }

        // Any mouse movement disarms, and the selection is extended with MapNode.DEFAULT in place
        // of a caller's rule.
        armed = false;
        ((ActionRunner) callback).invoke();
        selectAt(position, MapNode.DEFAULT, layoutResult, false);
        return true;
    }

    public long selectAt(long position, SelectionRule layout, LayoutResult layoutResult, boolean isSelect) {
        CardRailViewModel model = (CardRailViewModel) host;
        int length = layoutResult.input.text.value.length();

        // fall back to the last pressed position when the anchor is out of range
        int anchor = anchorIndex;
        // Valid anchors run from 0 to the text length; for example, with length 10, an anchor of
        // -1 or 11 falls back to the offset of lastPosition.
        if (anchor < 0 || anchor > length) {
            anchor = model.layoutState.offsetAt(lastPosition, false);
        }

        int end = model.layoutState.offsetAt(position, false);
        long selection = model.adjustSelection(
                model.player.currentValue(),
                anchor,
                end,
                false,
                layout,
                false,
                isSelect,
                null
        );

        // Records the start of the first non-collapsed selection while no anchor is set, so later
        // calls keep it fixed.
        if (anchorIndex == -1 && !PositionResult.isCollapsed(selection)) {
            anchorIndex = (int)(selection >> 32);
        }

        // Reversed results are repacked with the low and high 32-bit words swapped before being
        // stored and returned.
        if (PositionResult.isReversed(selection)) {
            selection = RangePacking.pack(
                    (int)(0xffffffffL & selection),
                    (int)(selection >> 32)
            );
        }

        model.player.setSelection(selection);
        model.setSelectionMode(SelectionMode.Selection);
        return selection;
    }

    public long getSavedPosition() {
        // armed acts here as a loaded flag: the first call reads the preference with the seed as
        // default, and later calls return the cached value.
        if (!armed) {
            armed = true;
            long defaultVal = anchorIndex;
            lastPosition = ((PreferenceStore) host).getPreferences().getLong((String) callback, defaultVal);
        }
        return lastPosition;
    }

    public void setSavedPosition(long pos) {
        SharedPreferences.Editor edit = ((PreferenceStore) host).getPreferences().edit();
        edit.putLong((String)callback, pos);
        edit.apply();
        lastPosition = pos;
    }
}
