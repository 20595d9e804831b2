/*
 * Checks the VoidTP plugin against Mockito mocks. Enabling it must register the plugin as its own
 * listener. Void damage must be cancelled and must teleport the player to the world spawn, or to
 * the last spot where the player stood over a solid block.
 */
package me.galmelix.voidTP;

import static org.mockito.Mockito.*;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class VoidTPTest {
    VoidTP plugin = new VoidTP();
    /**
     * Deep stubs make each getter chain return the same nested mock on every call, so locations
     * captured in a test equal those the plugin later reads.
     */
    Player p = mock(Player.class, RETURNS_DEEP_STUBS);

    /**
     * Fires VOID damage for p and requires the event to be cancelled.
     */
    void fallIntoVoid() {
        EntityDamageEvent e = mock(EntityDamageEvent.class);
        when(e.getEntity()).thenReturn(p);
        when(e.getCause()).thenReturn(EntityDamageEvent.DamageCause.VOID);
        plugin.onEntityDamage(e);
        verify(e).setCancelled(true);
    }

    public void testEnableRegistersListener() {
        plugin.server = mock(org.bukkit.Server.class, RETURNS_DEEP_STUBS);
        plugin.onEnable();
        verify(plugin.server.getPluginManager()).registerEvents(plugin, plugin);
    }

    public void testVoidWithNoSpotGoesToSpawn() {
        // Captured before the event. Deep stubs return this same mock when the plugin asks for
        // spawn.
        Location spawn = p.getWorld().getSpawnLocation();
        fallIntoVoid();
        verify(p).teleport(spawn);
    }

    public void testVoidGoesToLastSafeSpot() {
        Location loc = p.getLocation();
        when(loc.getY()).thenReturn(64.0);
        // clone returns loc itself, so any saved copy is identical to loc for the verify below.
        when(loc.clone()).thenReturn(loc);
        // Makes the block one below loc STONE, so the plugin treats loc as a safe spot.
        when(loc.subtract(0, 1, 0).getBlock().getType()).thenReturn(Material.STONE);
        // The answer returns p for every method, so getPlayer gives p.
        plugin.onPlayerMove(mock(PlayerMoveEvent.class, i -> p));
        fallIntoVoid();
        verify(p).teleport(loc);
    }
}
