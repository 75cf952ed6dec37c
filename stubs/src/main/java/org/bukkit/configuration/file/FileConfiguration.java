// Stand-in for the game server's API: values on dotted paths ("config.ts", "Alice.base.x") in nested maps,
// read from and written to a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();
	private Map<String, Object> defaults = new LinkedHashMap<>();
	private final Options options = new Options();

	public class Options {
		private boolean copyDefaults;

		/** When true, save writes every default that the file does not hold yet. */
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	protected abstract Map<String, Object> parse(Reader reader) throws InvalidConfigurationException;

	protected abstract String dump(Map<String, Object> values);

	public Options options() {
		return options;
	}

	/** A value missing here is read from the defaults. */
	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults.root;
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			load(reader);
		}
	}

	public void load(Reader reader) throws InvalidConfigurationException {
		root = parse(reader);
	}

	public void save(File file) throws IOException {
		if (options.copyDefaults) {
			copy(defaults, root);
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), dump(root).getBytes(StandardCharsets.UTF_8));
	}

	public Object get(String path) {
		Object value = find(root, path);
		// A nested section comes back as a plain Map here; the game server returns a
		// ConfigurationSection.
		return value != null ? value : find(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean isSet(String path) {
		return get(path) != null;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(map.get(keys[i]) instanceof Map)) {
				map.put(keys[i], new LinkedHashMap<String, Object>());
			}
			map = (Map<String, Object>) map.get(keys[i]);
		}
		// A null value is stored as a key holding null here; the game server's set removes the
		// entry instead.
		map.put(keys[keys.length - 1], value);
	}

	private static Object find(Object value, String path) {
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> into) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			if (!into.containsKey(e.getKey())) {
				into.put(e.getKey(), e.getValue() instanceof Map ? new LinkedHashMap<String, Object>() : e.getValue());
			}
			if (e.getValue() instanceof Map && into.get(e.getKey()) instanceof Map) {
				copy((Map<String, Object>) e.getValue(), (Map<String, Object>) into.get(e.getKey()));
			}
		}
	}
}
