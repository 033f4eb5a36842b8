package com.valvovex.wouldyourather;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * BaseActivity binds no views; the subclasses' binders call these first.
 */
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}
