/*
 * Runs a three-reel slot game with its state in two fragment fields. Each bet button goes through
 * setBet, which caps and displays the bet. startGame calls spin, which takes the bet, picks a
 * random row per reel, pays out on a match and calls setBet again. As plain fields, balance and
 * bet start over at 1000 and 0 in each new fragment instance.
 */
package com.cynevik.pinmachine.ui.main

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cynevik.pinmachine.R
import com.cynevik.pinmachine.databinding.FragmentGameBinding
import com.cynevik.pinmachine.ui.utils.Utils.copy
import kotlin.random.Random

class GameFragment : Fragment() {
    private var _binding: FragmentGameBinding? = null
    private val binding get() = _binding!!
    private val viewModel: GameViewModel by viewModels()

    /**
     * The numbers, not the drawables, are what spin compares between reels.
     */
    private val images = listOf(
        R.drawable.img1 to 1,
        R.drawable.img2 to 2,
        R.drawable.img3 to 3,
        R.drawable.img4 to 4
    )
    private var balance = 1000
    private var bet = 0
    /**
     * Rebuilt from the binding on every read, so like binding it throws once the view is
     * destroyed.
     */
    private val reels get() = binding.run { listOf(recyclerViewLeft, recyclerViewCenter, recyclerViewRight) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            reels.forEach { it.adapter = ImageListAdapter(images) }
            arrowBack.setOnClickListener { findNavController().navigateUp() }
            addTen.setOnClickListener { setBet(bet + 10) }
            add100.setOnClickListener { setBet(bet + 100) }
            add1000.setOnClickListener { setBet(bet + 1000) }
            addTwo.setOnClickListener { setBet(bet * 2) }
            // Integer division: a bet of 15 halves to 7.
            addPart.setOnClickListener { setBet(bet / 2) }
            allIn.setOnClickListener { setBet(this@GameFragment.balance) }
            dropBet.setOnClickListener {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.do_you_really_want_to_drop_bet)
                    .setPositiveButton(R.string.yes) { _, _ -> setBet(0) }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            startGame.setOnClickListener { spin() }
        }
        setBet(bet)
    }

    // A bet never exceeds the balance.
    private fun setBet(value: Int) {
        // For example, with balance 1000 and bet 600, doubling asks for 1200 and gets 1000.
        bet = value.coerceAtMost(balance)
        binding.balanceET.text = balance.toString()
        binding.yourBetET.setText(bet.toString())
    }

    // Takes the bet and stops each reel at a random row; three equal symbols pay the bet back doubled.
    private fun spin() {
        if (bet == 0) return toast(R.string.bet_can_not_be_zero)
        // bet never exceeds balance, since setBet caps it and balance changes only in spin. So the
        // balance never goes below zero.
        balance -= bet
        var symbols = emptyList<Int>()
        reels.asReversed().forEach {
            val adapter = it.adapter as ImageListAdapter
            val position = Random.nextInt(adapter.itemCount)
            it.scrollToPosition(position)
            symbols = symbols.copy(adapter.getItem(position).second)
        }
        if (symbols.distinct().size == 1) {
            // A bet of 100 from 1000 leaves 900, and a win brings the balance to 1100.
            balance += bet * 2
            toast(R.string.you_win)
        } else toast(R.string.you_lost)
        // Re-caps the bet to the new balance: losing a bet of 600 from 1000 leaves balance 400 and
        // bet 400.
        setBet(bet)
    }

    private fun toast(text: Int) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
