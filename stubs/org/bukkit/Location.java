// Bukkit stand-in
package org.bukkit;
import org.bukkit.block.Block;
/**
 * Bukkit's Location is a class, not an interface.
 */
public interface Location {
    double getY();
    Location clone();
    Location subtract(double x, double y, double z);
    Block getBlock();
}
