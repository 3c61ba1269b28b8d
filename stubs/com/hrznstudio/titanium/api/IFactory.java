// Stand-in for Titanium's IFactory.
package com.hrznstudio.titanium.api;

public interface IFactory<T> {
    T create();
}
