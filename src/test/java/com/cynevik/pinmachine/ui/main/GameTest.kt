/*
 * Plays the slot screen through its buttons after init moves from the menu to the game. Bet and
 * balance are read back as integers from their text fields, and the latest toast from ShadowToast,
 * after idle() has run each press. The tests cover the bet buttons, the confirm dialog for
 * dropping a bet, the zero-bet guard, and payouts decided by the three reels' visible symbols. The
 * last one checks ImageListAdapter's repeating items directly.
 */
package com.cynevik.pinmachine.ui.main

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.databinding.FragmentGameBinding
import com.cynevik.pinmachine.databinding.FragmentMenuBinding
import com.cynevik.pinmachine.idle
import com.cynevik.pinmachine.screen
import com.cynevik.pinmachine.startApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GameTest {
    private val activity = startApp(open = true)
    private val game: FragmentGameBinding

    init {
        FragmentMenuBinding.bind(activity.screen.requireView()).playBtn.performClick()
        idle()
        game = FragmentGameBinding.bind(activity.screen.requireView())
    }

    private val bet get() = game.yourBetET.text.toString().toInt()
    private val balance get() = game.balanceET.text.toString().toInt()
    private val toast get() = ShadowToast.getTextOfLatestToast()

    private fun press(button: View) {
        button.performClick()
        idle()
    }

    /**
     * The symbol is the tag on the view of the reel's first visible row; a spin is a win when all
     * three reels show the same tag.
     */
    private fun symbol(reel: RecyclerView) = (reel.layoutManager as LinearLayoutManager)
        .run { findViewByPosition(findFirstVisibleItemPosition())!!.tag }

    @Test
    fun betButtonsFollowTheirRulesAndNeverPassTheBalance() {
        assertEquals(1000 to 0, balance to bet)
        // Traced from a balance of 1000: ten gives 10, 100 adds up to 110, two doubles to 220,
        // part halves to 110, 1000 gives 1000, part halves to 500, all-in sets 1000, and two stays
        // at 1000 because the bet may not pass the balance.
        val steps = listOf(game.addTen to 10, game.add100 to 110, game.addTwo to 220, game.addPart to 110,
            game.add1000 to 1000, game.addPart to 500, game.allIn to 1000, game.addTwo to 1000)
        steps.forEach { (button, expected) ->
            press(button)
            assertEquals(expected, bet)
        }
    }

    @Test
    fun dropBetAsksAndDropsOnlyOnYes() {
        press(game.add100)
        // One bet of 100 serves both rounds: the negative answer leaves 100, then the positive
        // answer clears it to 0.
        listOf(DialogInterface.BUTTON_NEGATIVE to 100, DialogInterface.BUTTON_POSITIVE to 0).forEach { (answer, expected) ->
            press(game.dropBet)
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(activity.getString(R.string.do_you_really_want_to_drop_bet), shadowOf(dialog).message)
            press(dialog.getButton(answer))
            assertEquals(expected, bet)
        }
    }

    @Test
    fun aSpinNeedsABet() {
        press(game.startGame)
        assertEquals(activity.getString(R.string.bet_can_not_be_zero), toast)
        assertEquals(1000, balance)
    }

    @Test
    fun threeEqualSymbolsPayTheBetDoubledAndOthersTakeIt() {
        // Ten halved three times gives 5, 2 and then 1, so halving rounds down and the bet is 1.
        listOf(game.addTen, game.addPart, game.addPart, game.addPart).forEach(::press)
        assertEquals(1, bet)
        val outcomes = HashSet<Boolean>()
        // Spins until both a win and a loss have been seen, at most 400 times. With a bet of 1, a
        // win turns 1000 into 1001 and a loss into 999.
        repeat(400) {
            if (outcomes.size == 2) return@repeat
            val before = balance
            press(game.startGame)
            val win = listOf(game.recyclerViewLeft, game.recyclerViewCenter, game.recyclerViewRight)
                .map(::symbol).distinct().size == 1
            assertEquals(before - 1 + if (win) 2 else 0, balance)
            assertEquals(activity.getString(if (win) R.string.you_win else R.string.you_lost), toast)
            outcomes.add(win)
        }
        assertEquals(setOf(true, false), outcomes)
    }

    @Test
    fun reelsRepeatTheirImagesOverEveryRow() {
        val images = listOf(10 to 1, 20 to 2, 30 to 3)
        val adapter = ImageListAdapter(images)
        // With three images, positions 0 to 2 map directly, 3 wraps to the first, and 149 mod 3 =
        // 2 gives the third.
        assertEquals(listOf(10 to 1, 20 to 2, 30 to 3, 10 to 1, 30 to 3), listOf(0, 1, 2, 3, 149).map(adapter::getItem))
    }
}
