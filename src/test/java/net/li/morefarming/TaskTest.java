/*
 * Exercises the task board by seeding task state directly or letting the board pick a task, then
 * using the board with various held items. Covers getting a task, a full hand-in that completes it
 * and pays money and prestige, a hand-in below the first payment tier, a partial hand-in that adds
 * progress, a moss reroll, the shift status view, and the config that turns tasks off. Checks use
 * the player variables, the map's prestige, the held stack and printed lines.
 */
package net.li.morefarming;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Tasks from the task board, handed in there. */
class TaskTest extends HostTest {
	/**
	 * Gives the player a task without using the board: the item's translation key, the count
	 * needed, and the progress already collected.
	 */
	void task(String item, double counts, double progress) {
		vars().gettask = true;
		vars().playertasksitems = item;
		vars().playertasksitemscounts = counts;
		vars().playertasksitemscollectprogress = progress;
	}

	@Test
	void theBoardGivesARandomTaskFromTheTags() {
		run("setblock 0 64 0 morefarming:task_board", "use 0 64 0");
		assertTrue(vars().gettask);
		// The chosen item must be one of these seven keys, and the count must be from 1 to 36.
		assertTrue(vars().playertasksitems.matches("item\\.minecraft\\.(wheat|carrot|potato|beetroot)|item\\.morefarming\\.(corn|eggplant|garlic)"), vars().playertasksitems);
		assertTrue(vars().playertasksitemscounts >= 1 && vars().playertasksitemscounts <= 36);
		printed("chat: §c" + vars().playertasksitems + "§f收集进度:§f0.0/§e" + vars().playertasksitemscounts);
	}

	@Test
	void aWholeHandInCompletesTheTaskAndPaysTheTiers() {
		// With 10 needed and 4 already collected, a stack of 8 completes the task using 6 and
		// leaves 2.
		task("item.morefarming.corn", 10, 4);
		run("/mset prestige 5000", "setblock 0 64 0 morefarming:task_board", "hold morefarming:corn 8", "use 0 64 0");
		printed("action bar: §a你已经完成了1.0个任务");
		printed("advancement morefarming:is_easyful awarded to Tester");
		printed("sound morefarming:xp_level_up at 0 64 0");
		assertEquals(2, host.player.m_21205_().m_41613_());
		assertEquals(1, vars().playerhaseverdonetasks);
		// At prestige 5000, completion raises prestige by more than 0 and at most 16.
		assertTrue(map().mapprestige > 5000 && map().mapprestige <= 5016);
		// The money must fall between 1 + 15 + 20 + 30 = 66 and 15 + 45 + 100 + 150 = 310.
		assertTrue(vars().money >= 1 + 15 + 20 + 30 && vars().money <= 15 + 45 + 100 + 150, () -> "money " + vars().money);
	}

	@Test
	void belowTheFirstTierNoMoneyIsPaid() {
		// At the starting prestige, finishing a one-item task pays 0.
		task("item.morefarming.corn", 1, 0);
		run("setblock 0 64 0 morefarming:task_board", "hold morefarming:corn 1", "use 0 64 0");
		printed("chat: §e你完成了任务共获得了:¥0.0金");
		assertEquals(0, vars().money);
	}

	@Test
	void aPartHandInAddsToTheProgressAndTakesTheStack() {
		// 4 + 5 = 9 is still under 10, so the whole stack is taken and the task stays open.
		task("item.minecraft.wheat", 10, 4);
		run("setblock 0 64 0 morefarming:task_board", "hold minecraft:wheat 5", "use 0 64 0");
		printed("chat: §citem.minecraft.wheat§f收集进度:§f9.0/§e10.0");
		assertEquals(9, vars().playertasksitemscollectprogress);
		assertTrue(vars().gettask);
		assertTrue(host.player.m_21205_().m_41619_());
	}

	@Test
	void mossRerollsTheTaskAndShiftShowsTheStatus() {
		task("item.minecraft.wheat", 10, 4);
		// Moss uses one of the two held, keeps a task and resets the progress to 0.
		run("setblock 0 64 0 morefarming:task_board", "hold morefarming:moss 2", "use 0 64 0");
		printed("advancement morefarming:what_way_i_have_do awarded to Tester");
		printed("sound minecraft:block.anvil.fall at 0 64 0");
		assertEquals(1, host.player.m_21205_().m_41613_());
		assertTrue(vars().gettask);
		assertEquals(0, vars().playertasksitemscollectprogress);
		out.clear();
		// With shift on and a stick held, the board shows the completed count of 0 instead of
		// taking anything.
		run("shift on", "hold minecraft:stick", "use 0 64 0");
		printed("action bar: §a你已经完成了0.0个任务");
		printed("advancement morefarming:what_my_mind_is awarded to Tester");
	}

	@Test
	void noTaskIsGivenWhenBothKindsAreOff() throws Exception {
		// With both task kinds off, using the board gives no task.
		config("morefarming_config.toml", "[\"Game functions\"]\nEnableModTasks = false\nEnableVanillaTasks = false\n");
		run("setblock 0 64 0 morefarming:task_board", "use 0 64 0");
		assertFalse(vars().gettask);
	}
}
