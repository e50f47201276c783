/*
 * Each player tick, for the two entities whose m_20149_ string equals one of two fixed UUID-form
 * literals, emits particles at the player's position according to the walktypes value stored in
 * the player-variables capability. onPlayerTick filters to the END phase and delegates to execute.
 * If the entity is a LivingEntity passing the m_21255_ check, particles go out immediately with
 * count 3. In every other case a delayed task is queued through MorefarmingMod.queueServerWork
 * with smaller counts for two of the types. Nothing happens unless the world is a ServerLevel.
 */
package net.li.morefarming.procedures;

import javax.annotation.Nullable;

import net.li.morefarming.MorefarmingMod;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ModDeverAndCreatorWalkProcedure {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Forge fires PlayerTickEvent in both a START and an END phase, so this filter makes the
        // procedure run once per tick instead of twice.
        if (event.phase == TickEvent.Phase.END) {
            // The player supplies both the position and the entity, so particles always centre on
            // that player's coordinates at this tick.
            execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
        }
    }

    /**
     * Entry for callers without an event; it delegates with a null event, and the private body
     * works the same either way.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity returns early before the identifier lookup, which would otherwise throw.
        if (entity == null)
            return;
        boolean correctuuid = false;
        correctuuid = false;
        // Exact, case-sensitive string equality: any other identifier leaves correctuuid false and
        // the method does nothing.
        if (entity.m_20149_().equals("00000000-0000-4000-8000-000000000001") || entity.m_20149_().equals("00000000-0000-4000-8000-000000000002")) {
            correctuuid = true;
        }

        if (correctuuid) {
            // The pattern variable is needed only for the check; a non-living entity, or one
            // failing m_21255_, takes the delayed else branch.
            if (entity instanceof LivingEntity _livEnt && _livEnt.m_21255_()) {
                // If the capability is absent, orElse supplies a fresh PlayerVariables, so the
                // comparison still runs on its default walktypes; a value matching none of the
                // three names emits nothing.
                if ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).walktypes.equals("cherry_leaves")) {
                    // Particles are sent only from a ServerLevel; on a client-side level this
                    // branch silently does nothing.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_276452_, x, y + 0.1, z, 3, 0.1, 0, 0.1, 1);
                } else if ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).walktypes.equals("glow")) {
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_175827_, x, y + 0.1, z, 3, 0.1, 0, 0.1, 1);
                } else if ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).walktypes.equals("rains")) {
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123761_, x, y + 0.1, z, 3, 0.1, 0, 0.1, 1);
                }
            } else {
                // This runs every tick the branch is taken, so a new delayed task is queued each
                // tick and they overlap. x, y and z are captured now, so particles appear where
                // the player stood 15 units earlier. walktypes, however, is read again when the
                // task runs.
                MorefarmingMod.queueServerWork(15, () -> {
                    if ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).walktypes.equals("cherry_leaves")) {
                        // Counts differ here from the immediate branch: 1 for cherry_leaves, 2 for
                        // glow, 3 for rains, against 3 for each above.
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(ParticleTypes.f_276452_, x, y + 0.1, z, 1, 0.1, 0, 0.1, 1);
                    } else if ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).walktypes.equals("glow")) {
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(ParticleTypes.f_175827_, x, y + 0.1, z, 2, 0.1, 0, 0.1, 1);
                    } else if ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).walktypes.equals("rains")) {
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(ParticleTypes.f_123761_, x, y + 0.1, z, 3, 0.1, 0, 0.1, 1);
                    }
                });
            }
        }
    }
}
