// Bukkit stand-in
package org.bukkit.entity;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;
/**
 * Extends nothing here, while Bukkit's Player extends HumanEntity.
 */
public interface Player {
    UUID getUniqueId();
    World getWorld();
    Location getLocation();
    boolean teleport(Location location);
    void setFallDistance(float distance);
    Vector getVelocity();
    void setVelocity(Vector velocity);
}
