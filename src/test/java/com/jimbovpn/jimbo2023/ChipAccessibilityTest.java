/*
 * Checks the accessibility nodes a Material Chip reports for its virtual views. Virtual id 1 is
 * the close icon, with a "Remove" description, its touch bounds, a click action and the chip's
 * enabled state. Id 0 gets an empty description and empty bounds.
 */
package com.jimbovpn.jimbo2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.jimbovpn.jimbo2023.app.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChipAccessibilityTest {
    /**
     * Lays the chip out at exactly 301 × 49 px so the close-icon bounds are computed and the
     * expected right edge is 301 minus the end padding.
     */
    private static Chip chip(String text) {
        Chip chip = new Chip(Robolectric.buildActivity(MainActivity.class).setup().get());
        chip.setText(text);
        chip.measure(View.MeasureSpec.makeMeasureSpec(301, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(49, View.MeasureSpec.EXACTLY));
        chip.layout(0, 0, 301, 49);
        return chip;
    }

    private static AccessibilityNodeInfo node(Chip chip, int virtualViewId) {
        return chip.getAccessibilityNodeProvider().createAccessibilityNodeInfo(virtualViewId);
    }

    @Test
    public void theCloseIconNodeDescribesTheChipAndClicks() {
        Chip chip = chip("Work");
        AccessibilityNodeInfo node = node(chip, 1);
        assertEquals("Remove Work", node.getContentDescription().toString());
        Rect bounds = new Rect();
        node.getBoundsInParent(bounds);
        // The int casts truncate the float touch bounds, to match the integer Rect the node
        // reports.
        assertEquals(new Rect((int) chip.closeIconTouchBounds.left, (int) chip.closeIconTouchBounds.top, (int) chip.closeIconTouchBounds.right, (int) chip.closeIconTouchBounds.bottom), bounds);
        assertEquals(301 - (int) chip.closeIconEndPadding, bounds.right);
        assertTrue(node.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
        assertTrue(node.isEnabled());

        // A node is a snapshot, so a new one is requested after disabling to see the change.
        chip.setEnabled(false);
        assertFalse(node(chip, 1).isEnabled());
    }

    @Test
    public void aChipWithoutTextAndOtherIdsGetEmptyDescriptions() {
        // Empty text leaves just "Remove" with no chip name after it.
        assertEquals("Remove", node(chip(""), 1).getContentDescription().toString());
        AccessibilityNodeInfo other = node(chip("Work"), 0);
        assertEquals("", other.getContentDescription().toString());
        Rect bounds = new Rect(1, 1, 1, 1);
        other.getBoundsInParent(bounds);
        assertTrue(bounds.isEmpty());
    }
}
