/*
 * Lets an entity whose m_20149_() equals one of two fixed UUID strings set its walktypes player
 * variable to "cherry_leaves" and sync it. Any other Player gets a red chat message saying they
 * are not yet a certified Dev, sent when its level's m_5776_() is false.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DevSetCherryProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         boolean correctuuid = false;
         correctuuid = false;
         // String.equals is exact and case-sensitive, so any difference in formatting fails the
         // check.
         if (entity.m_20149_().equals("00000000-0000-4000-8000-000000000001") || entity.m_20149_().equals("00000000-0000-4000-8000-000000000002")) {
            correctuuid = true;
         }

         if (correctuuid) {
            // setval is effectively final, which the lambda needs in order to capture it. If the
            // capability is absent, ifPresent skips both the assignment and the sync.
            String setval = "cherry_leaves";
            entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
               capability.walktypes = setval;
               capability.syncPlayerVariables(entity);
            });
         }
         else if (entity instanceof Player _player) {
            if (!_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("§c你还不是认证的Dev人员!"), false);
            }
         }

      }
   }
}
