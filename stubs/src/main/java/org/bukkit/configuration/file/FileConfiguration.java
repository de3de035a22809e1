// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A plug-in's config.yml, with the one the plug-in bundles as its defaults. */
public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(File file, URL bundled) {
		try {
			values = read(file.exists() ? file.toURI().toURL() : null);
			defaults = read(bundled);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, Object> read(URL url) throws IOException {
		if (url == null) {
			return new LinkedHashMap<>();
		}
		try (InputStream in = url.openStream()) {
			Map<String, Object> map = new Yaml().load(in);
			return map == null ? new LinkedHashMap<>() : map;
		}
	}

	public FileConfiguration options() {
		return this;
	}

	/** With true, the defaults fill every key that the file lacks. */
	public FileConfiguration copyDefaults(boolean copy) {
		if (copy) {
			defaults.forEach(values::putIfAbsent);
		}
		return this;
	}

	public void save(File file) {
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml().dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
