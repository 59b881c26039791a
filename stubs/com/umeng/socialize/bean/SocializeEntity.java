// Stand-in for the Umeng social SDK's post entity.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
