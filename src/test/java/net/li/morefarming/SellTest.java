/*
 * Sells held stacks at the shipping bin into moneyjustsell, then pays out at the ordering box with
 * shift and a left click. The tests check money, moneyjustsell and printed lines. Worked numbers
 * show the sale being scaled by the difficulty setting and the payout being rounded down.
 */
package net.li.morefarming;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Selling at the shipping bin, paying out at the ordering box. */
class SellTest extends HostTest {
	@Test
	void aPricedStackIsSoldAtTheShippingBin() {
		// The stack is 5 corn with 16 as its third value: 5 × 16 = 80 goes into moneyjustsell and
		// the stack is used up.
		run("setblock 0 64 0 morefarming:shipping_bin", "hold morefarming:corn 5 16", "use 0 64 0");
		printed("chat: §e你出售了5个item.morefarming.corn");
		assertEquals(80, vars().moneyjustsell);
		assertTrue(host.player.m_21205_().m_41619_());
	}

	@Test
	void anUnpricedStackIsIgnoredAndTheDifficultyScalesTheSale() throws Exception {
		// Corn with no third value sells nothing and the stack of 5 stays.
		run("setblock 0 64 0 morefarming:shipping_bin", "hold morefarming:corn 5", "use 0 64 0");
		assertEquals(0, vars().moneyjustsell);
		assertEquals(5, host.player.m_21205_().m_41613_());
		config("morefarming_crops_economy.toml", "[\"Crop sales ratio\"]\nmoneydifficulty = 0.5\n");
		// With difficulty 0.5, three eggplants at 2.5 sell for 3 × 2.5 × 0.5 = 3.75.
		run("hold morefarming:eggplant 3 2.5", "use 0 64 0");
		assertEquals(3.75, vars().moneyjustsell);
	}

	@Test
	void shiftAndALeftClickOnTheOrderingBoxPaysOut() {
		// The expected lines give earnings of 3 (3.75 rounded down) and a balance of 14. That is
		// 10.5 + 3.75 = 14.25, rounded down.
		vars().money = 10.5;
		vars().moneyjustsell = 3.75;
		run("setblock 0 64 0 morefarming:ordering_box", "shift on", "attack 0 64 0");
		printed("chat: §e结算：你赚得了¥3.0金目前余额¥14.0金");
		printed("sound morefarming:xp_level_up at 0 64 0");
		assertEquals(14, vars().money);
		assertEquals(0, vars().moneyjustsell);
		out.clear();
		// A second payout finds moneyjustsell at 0, refuses in the action bar and leaves the money
		// at 14.
		run("attack 0 64 0");
		printed("action bar: §c[×] 你昨天没有出售任何东西!");
		assertEquals(14, vars().money);
	}

	@Test
	void withoutShiftNothingIsPaidOut() {
		vars().moneyjustsell = 30;
		run("setblock 0 64 0 morefarming:ordering_box");
		out.clear();
		// A left click without shift prints nothing and keeps the 30 unpaid.
		run("attack 0 64 0");
		assertTrue(out.isEmpty(), out::toString);
		assertEquals(30, vars().moneyjustsell);
	}
}
