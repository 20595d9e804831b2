// Bukkit stand-in
package org.bukkit.util;
public interface Vector {
    Vector setY(double y);
}
