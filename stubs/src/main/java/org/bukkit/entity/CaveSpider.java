// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit.entity;

public class CaveSpider extends Spider {
}
