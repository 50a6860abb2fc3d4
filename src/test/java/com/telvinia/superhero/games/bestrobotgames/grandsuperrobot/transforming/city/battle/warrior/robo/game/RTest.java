/*
 * Runs aapt to regenerate R.java from the manifest and resources, then checks that each field of
 * every nested class of the compiled R, except styleable, appears in that generated source with
 * the same value.
 */
package com.telvinia.superhero.games.bestrobotgames.grandsuperrobot.transforming.city.battle.warrior.robo.game;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest
{

	@Test
	public void aaptGivesEachResourceRsNumber() throws Exception
	{
		Process aapt = new ProcessBuilder("aapt", "package", "-f", "-m", "-J", "target", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "target/app.ap_").inheritIO().start();
		// A nonzero exit means the generated R.java may be missing or stale.
		assertEquals(0, aapt.waitFor());
		String built = Files.readString(Path.of("target", R.class.getPackageName().replace('.', '/'), "R.java"));
		for (var type : R.class.getClasses())
		{
			if (type != R.styleable.class)
			{
				for (var field : type.getFields())
				{
					// For example, a field app_name holding 2131099648 becomes "
					// app_name=0x7f060000;", padded to eight hex digits.
					String entry = String.format(" %s=0x%08x;", field.getName(), field.getInt(null));
					assertTrue(entry, built.contains(entry));
				}
			}
		}
	}
}
