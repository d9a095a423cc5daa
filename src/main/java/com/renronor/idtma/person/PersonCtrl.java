/*
 * Holds process-wide group data as public static fields: one current node group and a shared group
 * list.
 */
package com.renronor.idtma.person;

import com.renronor.idtma.jni.aidl.UserGroupData;

import java.util.ArrayList;
import java.util.List;

public class PersonCtrl {
	public static UserGroupData mNodeGroupData = new UserGroupData();
	public static List<UserGroupData> mGroupData = new ArrayList<UserGroupData>();
}
