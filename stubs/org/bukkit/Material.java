// Bukkit stand-in
package org.bukkit;
/**
 * Holds only AIR and STONE, while Bukkit's Material lists every block and item.
 */
public enum Material {
    AIR, STONE;
    public boolean isSolid() { return this != AIR; }
}
