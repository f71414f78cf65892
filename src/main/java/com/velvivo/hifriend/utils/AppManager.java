/*
 * Keeps a static name-to-activity map so activities can be finished by name or all at once.
 * Entries stay until destroyActivity or finishAllActivity removes them; finishPointActivity
 * finishes without removing, and a repeated name replaces the earlier activity.
 */
package com.velvivo.hifriend.utils;

import com.velvivo.hifriend.base.BaseActivity;

import java.util.HashMap;

public class AppManager
{

	public static HashMap<String, BaseActivity> activities = new HashMap<>();

	public static void addActivityToCache(String name, BaseActivity activity)
	{
		activities.put(name, activity);
		Logger.i("activity", "add :" + name);
	}

	public static void destroyActivity(String name)
	{
		activities.remove(name);
		Logger.i("activity", "remove :" + name);
	}

	public static void finishPointActivity(String name)
	{
		if (activities.containsKey(name))
		{
			BaseActivity activity = activities.get(name);
			if (!activity.isFinishing())
				activity.finish();
		}
	}

	public static void finishAllActivity()
	{
		for (BaseActivity activity : activities.values())
		{
			if (activity != null)
				activity.finish();
		}

		// Clearing after the loop avoids changing the map while its values are being iterated.
		activities.clear();

	}
}
