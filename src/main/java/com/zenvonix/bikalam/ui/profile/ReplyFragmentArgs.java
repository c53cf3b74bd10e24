/*
 * Holds the reply screen's navigation arguments: a single required Ticket stored under the key
 * "ticket" in a private map. Instances come from fromBundle, fromSavedStateHandle or Builder. Each
 * of these paths rejects a missing or null ticket, so a built object always holds a non-null
 * Ticket. toBundle and toSavedStateHandle write the ticket back under the same key, so a round
 * trip through fromBundle gives an equal object.
 */
package com.zenvonix.bikalam.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zenvonix.bikalam.model.Ticket;

import java.io.Serializable;
import java.util.HashMap;

public class ReplyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ReplyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReplyFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setTicket calls on the Builder that supplied the map do not
    // change this object.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ReplyFragmentArgs fromBundle(Bundle bundle) {
    ReplyFragmentArgs __result = new ReplyFragmentArgs();
    // Set before reading so the bundle can unparcel Ticket with the app's class loader. Without
    // it, a bundle restored from a parcel can fail to find the class.
    bundle.setClassLoader(ReplyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ticket")) {
      // Tests the Ticket class rather than the value, so for a given Ticket type this branch is
      // fixed. A type implementing neither interface makes any bundle carrying the key throw.
      if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
        Ticket ticket = (Ticket) bundle.get("ticket");
        if (ticket == null) {
          throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("ticket", ticket);
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ReplyFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ReplyFragmentArgs __result = new ReplyFragmentArgs();
    if (savedStateHandle.contains("ticket")) {
      // The generic get casts the stored value to Ticket, so a value of another type fails here
      // with ClassCastException.
      Ticket ticket = savedStateHandle.get("ticket");
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ticket", ticket);
    } else {
      throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public Ticket getTicket() {
    return (Ticket) arguments.get("ticket");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ticket")) {
      Ticket ticket = (Ticket) arguments.get("ticket");
      // Parcelable is tried first, so a Ticket implementing both interfaces is stored as a
      // Parcelable and read back by fromBundle's single cast.
      if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
        __result.putParcelable("ticket", (Parcelable) Parcelable.class.cast(ticket));
      } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
        __result.putSerializable("ticket", (Serializable) Serializable.class.cast(ticket));
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle on each call, using the same Parcelable-first choice as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ticket")) {
      Ticket ticket = (Ticket) arguments.get("ticket");
      if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
        __result.set("ticket", (Parcelable) Parcelable.class.cast(ticket));
      } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
        __result.set("ticket", (Serializable) Serializable.class.cast(ticket));
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReplyFragmentArgs that = (ReplyFragmentArgs) object;
    // Equality needs the same key presence and tickets equal by Ticket.equals. hashCode reads only
    // the ticket, so equal objects hash alike.
    if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
      return false;
    }
    if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a ticket hashing to 7 this gives 31 * 1 + 7 = 38; without a ticket it gives 31.
    result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReplyFragmentArgs{"
        + "ticket=" + getTicket()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ReplyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(Ticket ticket) {
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
    }

    public ReplyFragmentArgs build() {
      ReplyFragmentArgs result = new ReplyFragmentArgs(arguments);
      return result;
    }

    public Builder setTicket(Ticket ticket) {
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Ticket getTicket() {
      return (Ticket) arguments.get("ticket");
    }
  }
}
