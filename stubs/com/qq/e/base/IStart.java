// Stand-in for the Tencent GDT ad SDK's marker interface com.qq.e.base.IStart, which no registry serves:
// the app's splash activity implements it. It has no members.
package com.qq.e.base;

public interface IStart {
}
