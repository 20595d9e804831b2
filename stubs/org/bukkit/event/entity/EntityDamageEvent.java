// Bukkit stand-in
package org.bukkit.event.entity;
public interface EntityDamageEvent {
    /**
     * Bukkit defines many causes; this stub only VOID.
     */
    enum DamageCause { VOID }
    Object getEntity();
    DamageCause getCause();
    void setCancelled(boolean cancel);
}
