/*
 * Keeps each player's latest position standing on a solid block above y 5, and turns void damage
 * into a teleport. Move events fill a map keyed by player UUID. Damage events read that map,
 * falling back to the world spawn, then cancel the damage.
 */
package me.galmelix.voidTP;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class VoidTP extends JavaPlugin implements Listener {
    /**
     * Each put replaces the earlier entry, so only the most recent safe spot per player is kept.
     */
    Map<UUID, Location> lastSafeLocation = new HashMap<>();

    @Override
    public void onEnable() {
        getLogger().info("Plugin ON!");
        // Without this registration neither handler below would receive events.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {

    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player p = event.getPlayer();
        Location loc = p.getLocation();

        // Remember the position while the player stands on a solid block above y 5
        if(loc.getY() > 5) {
            // Looks at the block under the feet, e.g. standing at y 64.0 checks the block at y 63.
            Material blockType = loc.clone().subtract(0, 1, 0).getBlock().getType();
            if (blockType.isSolid()) {
                // Stores a separate copy, so later changes to loc don't alter the saved spot.
                lastSafeLocation.put(p.getUniqueId(), loc.clone());
            }
        }
    }

    @EventHandler
    public void onEntityDamage(EntityDamageEvent e) {
        if (e.getEntity() instanceof Player p && e.getCause() == EntityDamageEvent.DamageCause.VOID) {

            // Send the player back to the last safe spot, or to the world spawn if none is known
            Location lastLoc = lastSafeLocation.get(p.getUniqueId());

            if(lastLoc != null) {
                p.teleport(lastLoc);
            } else {
                p.teleport(p.getWorld().getSpawnLocation());
            }

            // Clearing fall distance and vertical speed keeps the fall from carrying over after
            // the teleport.
            p.setFallDistance(0);
            p.setVelocity(p.getVelocity().setY(0));
            e.setCancelled(true);
        }
    }
}
