/*
 * Builds the navigation action from the tickets screen to the reply screen, carrying a required
 * Ticket. The action stores the ticket in a map. getArguments writes it into a Bundle under
 * "ticket", the key ReplyFragmentArgs.fromBundle reads on the other side, and getActionId names
 * the navigation action to run.
 */
package com.zenvonix.bikalam.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenvonix.bikalam.R;
import com.zenvonix.bikalam.model.Ticket;

import java.io.Serializable;
import java.util.HashMap;

public class TicketsFragmentDirections {
  private TicketsFragmentDirections() {
  }

  public static ActionTicketsFragmentToReplyFragment actionTicketsFragmentToReplyFragment(
      Ticket ticket) {
    return new ActionTicketsFragmentToReplyFragment(ticket);
  }

  public static class ActionTicketsFragmentToReplyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null ticket is rejected here and in setTicket, so getArguments always finds a non-null
     * Ticket under the key.
     */
    private ActionTicketsFragmentToReplyFragment(Ticket ticket) {
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
    }

    @SuppressWarnings("unchecked")
    public ActionTicketsFragmentToReplyFragment setTicket(Ticket ticket) {
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ticket", ticket);
      // Returns this so calls can be chained before the action is passed to navigation.
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_ticketsFragment_to_replyFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ticket")) {
        Ticket ticket = (Ticket) arguments.get("ticket");
        // Uses the same Parcelable-first choice as ReplyFragmentArgs.toBundle, so both sides agree
        // on how the ticket is stored.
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
    public Ticket getTicket() {
      return (Ticket) arguments.get("ticket");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTicketsFragmentToReplyFragment that = (ActionTicketsFragmentToReplyFragment) object;
      if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
        return false;
      }
      if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
        return false;
      }
      // Actions are also compared by id, although every instance of this class returns the same
      // one.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
      // For a ticket hashing to 7 the result is (31 * 1 + 7) * 31 + id, which is 1178 plus the
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the ticket, relying on Ticket.toString for the ticket part.
      return "ActionTicketsFragmentToReplyFragment(actionId=" + getActionId() + "){"
          + "ticket=" + getTicket()
          + "}";
    }
  }
}
