// Stand-in for the Tencent GDT ad SDK's marker interface com.qq.e.base.IOutApp, which no registry serves:
// the app's activity tracker tests for it. It has no members.
package com.qq.e.base;

public interface IOutApp {
}
