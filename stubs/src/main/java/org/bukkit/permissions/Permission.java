// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit.permissions;

/** A permission with the OP default: operators have it, other players don't. */
public class Permission {
	private final String name;

	public Permission(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
