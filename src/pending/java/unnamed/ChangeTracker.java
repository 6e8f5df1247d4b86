/*
 * Tracks which scopes read which state objects and derived values, and turns a set of changed
 * objects into a set of scopes to notify. recordScope fills four linked maps: scopeMap (scope to
 * the values it read, each stamped with a snapshot hash), observedScopes (value back to its
 * scopes) and, for derived values, dependencyMap (dependency to derived values) and valueCache
 * (last seen result). processChanges walks these maps to fill pendingSet, then re-records derived
 * values whose result compared equivalent. removeScope and removeScopesIf drop recordings again,
 * and the isProcessing flag is shared between processChanges calls.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * observedScopes and dependencyMap store either one element or an ObjectHashSet of elements per
 * key, and every reader below checks for ObjectHashSet before treating the value as a single
 * element; scopeMap instead maps a scope to an ObjectIntTable.
 */
public final class ChangeTracker {
   public final Function1 onChangedExecutor;
   public int epoch;
   /**
    * Set only while a dependency pass runs; a processChanges call made while it is set skips both
    * the dependency pass and the re-record step, leaving them to the pass that holds the flag.
    */
   public boolean isProcessing;
   /**
    * Maps a recorded value, state or derived, to the scope or scopes that read it; recordScope
    * adds to it on a value's first recording in a scope and removeScope trims it.
    */
   public final KeyTracker observedScopes;
   /**
    * Maps each scope to an ObjectIntTable from the values it read to the snapshot hash of their
    * latest recording.
    */
   public final KeyTracker scopeMap;
   /**
    * Scopes found to need notification; processChanges only ever adds to it.
    */
   public final ObjectHashSet pendingSet;
   /**
    * Derived values whose result compared equivalent during a dependency pass, waiting to be
    * re-recorded at the end of processChanges.
    */
   public final ObjectVector invalidated;
   public final TrackerCallback readObserver;
   /**
    * Maps a dependency of a recorded derived value to that derived value or a set of them;
    * processChanges follows it from a changed dependency to the derived values it must recheck.
    */
   public final KeyTracker dependencyMap;
   /**
    * Last recorded result of each derived value, the baseline for the equivalence check in
    * processChanges.
    */
   public final HashMap valueCache;
   /**
    * While positive, recordScope records nothing.
    */
   public int pauseCount;
   public ObjectIntTable currentScope;
   public Object currentValue;

   public ChangeTracker(Function1 onChangedExecutor) {
      this.onChangedExecutor = onChangedExecutor;
      this.epoch = -1;
      this.observedScopes = Preconditions.newKeyTracker();
      this.scopeMap = new KeyTracker();
      this.pendingSet = new ObjectHashSet();
      // The vector starts with room for 16 entries and size 0; the re-record step reads only the
      // first size entries of its content array.
      this.invalidated = new ObjectVector(new DerivedValue[16], 0);
      this.readObserver = new TrackerCallback(this, (byte) 1);
      this.dependencyMap = Preconditions.newKeyTracker();
      this.valueCache = new HashMap<>();
   }

   /**
    * Returns true if at least one scope was added to pendingSet. For each changed object it marks
    * the scopes that read the object directly and, through dependencyMap, the scopes of derived
    * values whose current result is no longer equivalent to the cached one. Derived values that
    * stayed equivalent are queued and re-recorded at the end, so their cache and dependencies
    * match the current snapshot.
    */
   public final boolean processChanges(Set changes) {
      // Used for any derived value whose own policy is null.
      EquivalencePolicy defaultPolicy = MutationPolicies.defaultPolicy;
      // An ObjectSetView is read straight from its backing hash set's arrays instead of through an
      // iterator; any other Set goes through the for-each loop, and both branches apply the same
      // filter, dependency pass and direct-scope marking to each element.
      boolean isSetView = changes instanceof ObjectSetView;
      ObjectVector invalidated = this.invalidated;
      KeyTracker dependencyMap = this.dependencyMap;
      HashMap valueCache = this.valueCache;
      KeyTracker observedScopes = this.observedScopes;
      ObjectHashSet pendingSet = this.pendingSet;
      boolean hasChanges;
      if (isSetView) {
         ObjectHashSet changedSet = ((ObjectSetView) changes).backingSet;
         Object[] changedElements = changedSet.elements;
         long[] changedMetadata = changedSet.metadata;
         // changedLast is the index of the last metadata word to scan; with a metadata array of
         // length 3 it is 1, and a length below 2 makes it negative, so no element is visited and
         // hasChanges stays false.
         int changedLast = changedMetadata.length - 2;
         if (changedLast >= 0) {
            int changedGroup = 0;
            hasChanges = false;
            while (true) {
               // One word covers a group of eight elements. The constant in the test below equals
               // the 0x8080808080808080 mask, so a word is skipped only when every byte has its
               // top bit set and its lowest bit clear; such a word holds no byte below 0x80, so no
               // slot in it is full.
               long changedWord = changedMetadata[changedGroup];
               // each metadata word holds eight control bytes; a byte below 0x80 marks a full slot
               if ((~changedWord << 7 & changedWord & 0x8080808080808080L) != -9187201950435737472L) {
                  // Every group but the last yields 8 slots and the last yields 7: for
                  // changedGroup below changedLast the difference is negative, its complement is
                  // non-negative and the shift gives 0, while at changedGroup == changedLast the
                  // complement of 0 is -1 and the shift gives 1.
                  int changedCount = 8 - (~(changedGroup - changedLast) >>> 31);
                  int changedSlot = 0;
                  while (changedSlot < changedCount) {
                     // The low byte is the control byte of the current slot; the word shifts right
                     // by 8 after each slot, so slot k reads byte k.
                     if ((changedWord & 0xffL) < 128L) {
                        // The element index is group * 8 + slot, so group 2, slot 3 reads
                        // changedElements[19].
                        Object changed = changedElements[(changedGroup << 3) + changedSlot];
                        // A StateEntryImpl passes only when isReadIn(2) holds, the same mark
                        // recordScope sets on recorded values and on the dependencies of derived
                        // values; any other object passes unconditionally.
                        if (!(changed instanceof StateEntryImpl) || ((StateEntryImpl) changed).isReadIn(2)) {
                           // The dependency pass runs only when changed is a key of dependencyMap
                           // and no other pass holds isProcessing; the flag is set before any
                           // derived value is read, so a nested call made inside this block skips
                           // its own dependency pass.
                           if (!isProcessing && dependencyMap.containsKey(changed)) {
                              isProcessing = true;
                              try {
                                 // dependents is handled in both shapes: a set is walked slot by
                                 // slot, a single object is cast to DerivedValue.
                                 Object dependents = dependencyMap.get(changed);
                                 if (dependents != null) {
                                    if (dependents instanceof ObjectHashSet) {
                                       ObjectHashSet derivedSet = (ObjectHashSet) dependents;
                                       Object[] derivedElements = derivedSet.elements;
                                       long[] derivedMetadata = derivedSet.metadata;
                                       int derivedLast = derivedMetadata.length - 2;
                                       if (derivedLast >= 0) {
                                          int derivedGroup = 0;
                                          while (true) {
                                             long derivedWord = derivedMetadata[derivedGroup];
                                             if ((~derivedWord << 7 & derivedWord & 0x8080808080808080L)
                                                   != -9187201950435737472L) {
                                                int derivedCount = 8 - (~(derivedGroup - derivedLast) >>> 31);
                                                for (int derivedSlot = 0; derivedSlot < derivedCount; derivedSlot++) {
                                                   if ((derivedWord & 0xffL) < 128L) {
                                                      // Members of a dependents set are cast to
                                                      // DerivedValue, so any other object stored there
                                                      // would throw ClassCastException.
                                                      DerivedValue derived = (DerivedValue) derivedElements[(derivedGroup << 3) + derivedSlot];
                                                      // previous is the result cached by recordScope when
                                                      // derived was last recorded with a new stamp;
                                                      // HashMap.get gives null if nothing is cached.
                                                      Object previous = valueCache.get(derived);
                                                      EquivalencePolicy policy = derived.policy;
                                                      if (policy == null) {
                                                         policy = defaultPolicy;
                                                      }
                                                      // If the current result differs from the cached one,
                                                      // every scope reading derived is marked pending; if
                                                      // it is equivalent, no scope is notified and derived
                                                      // is queued in invalidated for re-recording after
                                                      // the walk.
                                                      if (!policy.equivalent(derived.currentRecord().currentValue, previous)) {
                                                         // Scopes are looked up by the derived value itself,
                                                         // the key recordScope registered on its first
                                                         // recording in a scope.
                                                         Object derivedScopes = observedScopes.get(derived);
                                                         if (derivedScopes != null) {
                                                            if (derivedScopes instanceof ObjectHashSet) {
                                                               ObjectHashSet scopeSet = (ObjectHashSet) derivedScopes;
                                                               Object[] scopeElements = scopeSet.elements;
                                                               long[] scopeMetadata = scopeSet.metadata;
                                                               int scopeLast = scopeMetadata.length - 2;
                                                               if (scopeLast >= 0) {
                                                                  int scopeGroup = 0;
                                                                  while (true) {
                                                                     long scopeWord = scopeMetadata[scopeGroup];
                                                                     if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L)
                                                                           != -9187201950435737472L) {
                                                                        int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);
                                                                        for (int scopeSlot = 0; scopeSlot < scopeCount; scopeSlot++) {
                                                                           if ((scopeWord & 0xffL) < 128L) {
                                                                              // Adding a scope already in pendingSet still sets
                                                                              // hasChanges, so the result means a scope was found,
                                                                              // not that pendingSet grew.
                                                                              pendingSet.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
                                                                              hasChanges = true;
                                                                           }
                                                                           scopeWord >>= 8;
                                                                        }
                                                                        if (scopeCount != 8) {
                                                                           break;
                                                                        }
                                                                     }
                                                                     if (scopeGroup == scopeLast) {
                                                                        break;
                                                                     }
                                                                     scopeGroup++;
                                                                  }
                                                               }
                                                            } else {
                                                               // A lone observing scope is stored without a set, so
                                                               // it is added as is.
                                                               pendingSet.add(derivedScopes);
                                                               hasChanges = true;
                                                            }
                                                         }
                                                      } else {
                                                         invalidated.add(derived);
                                                      }
                                                   }
                                                   derivedWord >>= 8;
                                                }
                                                // derivedCount is 7 only for the last group, so this
                                                // exit and the derivedGroup == derivedLast check
                                                // both end the walk after the final word; the second
                                                // one covers a final word skipped by the full-slot
                                                // test.
                                                if (derivedCount != 8) {
                                                   break;
                                                }
                                             }
                                             if (derivedGroup == derivedLast) {
                                                break;
                                             }
                                             derivedGroup++;
                                          }
                                       }
                                    } else {
                                       // The single-dependent case applies the same comparison to
                                       // one DerivedValue.
                                       DerivedValue derived = (DerivedValue) dependents;
                                       Object previous = valueCache.get(derived);
                                       EquivalencePolicy policy = derived.policy;
                                       if (policy == null) {
                                          policy = defaultPolicy;
                                       }
                                       // Same rule as in the set case: a changed result marks
                                       // derived's scopes pending, an equivalent one queues
                                       // derived in invalidated.
                                       if (!policy.equivalent(derived.currentRecord().currentValue, previous)) {
                                          Object derivedScopes = observedScopes.get(derived);
                                          if (derivedScopes != null) {
                                             if (derivedScopes instanceof ObjectHashSet) {
                                                ObjectHashSet scopeSet = (ObjectHashSet) derivedScopes;
                                                Object[] scopeElements = scopeSet.elements;
                                                long[] scopeMetadata = scopeSet.metadata;
                                                int scopeLast = scopeMetadata.length - 2;
                                                if (scopeLast >= 0) {
                                                   int scopeGroup = 0;
                                                   while (true) {
                                                      long scopeWord = scopeMetadata[scopeGroup];
                                                      if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L)
                                                            != -9187201950435737472L) {
                                                         int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);
                                                         for (int scopeSlot = 0; scopeSlot < scopeCount; scopeSlot++) {
                                                            if ((scopeWord & 0xffL) < 128L) {
                                                               pendingSet.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
                                                               hasChanges = true;
                                                            }
                                                            scopeWord >>= 8;
                                                         }
                                                         if (scopeCount != 8) {
                                                            break;
                                                         }
                                                      }
                                                      if (scopeGroup == scopeLast) {
                                                         break;
                                                      }
                                                      scopeGroup++;
                                                   }
                                                }
                                             } else {
                                                pendingSet.add(derivedScopes);
                                                hasChanges = true;
                                             }
                                          }
                                       } else {
                                          invalidated.add(derived);
                                       }
                                    }
                                 }
                              } finally {
                                 // Cleared in finally so an exception from a policy or from
                                 // currentRecord does not leave isProcessing set, which would make
                                 // every later call skip its dependency pass and the re-record
                                 // step.
                                 isProcessing = false;
                              }
                           }
                           // Scopes that read changed directly are marked whether or not the
                           // dependency pass ran, so an object that is both read and a dependency
                           // notifies its readers and, where results differ, the readers of its
                           // derived values.
                           Object scopes = observedScopes.get(changed);
                           if (scopes != null) {
                              if (scopes instanceof ObjectHashSet) {
                                 ObjectHashSet scopeSet = (ObjectHashSet) scopes;
                                 Object[] scopeElements = scopeSet.elements;
                                 long[] scopeMetadata = scopeSet.metadata;
                                 int scopeLast = scopeMetadata.length - 2;
                                 if (scopeLast >= 0) {
                                    int scopeGroup = 0;
                                    while (true) {
                                       long scopeWord = scopeMetadata[scopeGroup];
                                       if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L) != -9187201950435737472L) {
                                          int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);
                                          for (int scopeSlot = 0; scopeSlot < scopeCount; scopeSlot++) {
                                             if ((scopeWord & 0xffL) < 128L) {
                                                pendingSet.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
                                                hasChanges = true;
                                             }
                                             scopeWord >>= 8;
                                          }
                                          if (scopeCount != 8) {
                                             break;
                                          }
                                       }
                                       if (scopeGroup == scopeLast) {
                                          break;
                                       }
                                       scopeGroup++;
                                    }
                                 }
                              } else {
                                 pendingSet.add(scopes);
                                 hasChanges = true;
                              }
                           }
                        }
                     }
                     changedSlot++;
                     changedWord >>= 8;
                  }
                  if (changedCount != 8) {
                     break;
                  }
               }
               if (changedGroup == changedLast) {
                  break;
               }
               changedGroup++;
            }
         } else {
            // An empty metadata array leaves nothing to scan, so hasChanges stays false and only
            // the re-record step below can still run.
            hasChanges = false;
         }
      } else {
         hasChanges = false;
         // The generic branch walks the Set through its iterator and applies the same steps per
         // element as the set-view branch.
         for (Object changed : changes) {
            if (!(changed instanceof StateEntryImpl) || ((StateEntryImpl) changed).isReadIn(2)) {
               // Same guard as in the set-view branch: at most one dependency pass holds
               // isProcessing at a time.
               if (!isProcessing && dependencyMap.containsKey(changed)) {
                  isProcessing = true;
                  try {
                     Object dependents = dependencyMap.get(changed);
                     if (dependents != null) {
                        if (dependents instanceof ObjectHashSet) {
                           ObjectHashSet derivedSet = (ObjectHashSet) dependents;
                           Object[] derivedElements = derivedSet.elements;
                           long[] derivedMetadata = derivedSet.metadata;
                           int derivedLast = derivedMetadata.length - 2;
                           if (derivedLast >= 0) {
                              int derivedGroup = 0;
                              while (true) {
                                 long derivedWord = derivedMetadata[derivedGroup];
                                 if ((~derivedWord << 7 & derivedWord & 0x8080808080808080L) != -9187201950435737472L) {
                                    int derivedCount = 8 - (~(derivedGroup - derivedLast) >>> 31);
                                    int derivedSlot = 0;
                                    while (derivedSlot < derivedCount) {
                                       if ((derivedWord & 0xffL) < 128L) {
                                          DerivedValue derived = (DerivedValue) derivedElements[(derivedGroup << 3) + derivedSlot];
                                          Object previous = valueCache.get(derived);
                                          EquivalencePolicy policy = derived.policy;
                                          if (policy == null) {
                                             policy = defaultPolicy;
                                          }
                                          // A derived value with no cached result is compared
                                          // against null by its policy.
                                          if (!policy.equivalent(derived.currentRecord().currentValue, previous)) {
                                             Object derivedScopes = observedScopes.get(derived);
                                             if (derivedScopes != null) {
                                                if (derivedScopes instanceof ObjectHashSet) {
                                                   ObjectHashSet scopeSet = (ObjectHashSet) derivedScopes;
                                                   Object[] scopeElements = scopeSet.elements;
                                                   long[] scopeMetadata = scopeSet.metadata;
                                                   int scopeLast = scopeMetadata.length - 2;
                                                   if (scopeLast >= 0) {
                                                      int scopeGroup = 0;
                                                      while (true) {
                                                         long scopeWord = scopeMetadata[scopeGroup];
                                                         if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L)
                                                               != -9187201950435737472L) {
                                                            int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);
                                                            for (int scopeSlot = 0; scopeSlot < scopeCount; scopeSlot++) {
                                                               if ((scopeWord & 0xffL) < 128L) {
                                                                  pendingSet.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
                                                                  hasChanges = true;
                                                               }
                                                               scopeWord >>= 8;
                                                            }
                                                            if (scopeCount != 8) {
                                                               break;
                                                            }
                                                         }
                                                         if (scopeGroup == scopeLast) {
                                                            break;
                                                         }
                                                         scopeGroup++;
                                                      }
                                                   }
                                                } else {
                                                   pendingSet.add(derivedScopes);
                                                   hasChanges = true;
                                                }
                                             }
                                          } else {
                                             invalidated.add(derived);
                                          }
                                       }
                                       derivedSlot++;
                                       derivedWord >>= 8;
                                    }
                                    if (derivedCount != 8) {
                                       break;
                                    }
                                 }
                                 if (derivedGroup == derivedLast) {
                                    break;
                                 }
                                 derivedGroup++;
                              }
                           }
                        } else {
                           DerivedValue derived = (DerivedValue) dependents;
                           Object previous = valueCache.get(derived);
                           EquivalencePolicy policy = derived.policy;
                           if (policy == null) {
                              policy = defaultPolicy;
                           }
                           if (!policy.equivalent(derived.currentRecord().currentValue, previous)) {
                              Object derivedScopes = observedScopes.get(derived);
                              if (derivedScopes != null) {
                                 if (derivedScopes instanceof ObjectHashSet) {
                                    ObjectHashSet scopeSet = (ObjectHashSet) derivedScopes;
                                    Object[] scopeElements = scopeSet.elements;
                                    long[] scopeMetadata = scopeSet.metadata;
                                    int scopeLast = scopeMetadata.length - 2;
                                    if (scopeLast >= 0) {
                                       int scopeGroup = 0;
                                       while (true) {
                                          long scopeWord = scopeMetadata[scopeGroup];
                                          if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L)
                                                != -9187201950435737472L) {
                                             int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);
                                             for (int scopeSlot = 0; scopeSlot < scopeCount; scopeSlot++) {
                                                if ((scopeWord & 0xffL) < 128L) {
                                                   pendingSet.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
                                                   hasChanges = true;
                                                }
                                                scopeWord >>= 8;
                                             }
                                             if (scopeCount != 8) {
                                                break;
                                             }
                                          }
                                          if (scopeGroup == scopeLast) {
                                             break;
                                          }
                                          scopeGroup++;
                                       }
                                    }
                                 } else {
                                    pendingSet.add(derivedScopes);
                                    hasChanges = true;
                                 }
                              }
                           } else {
                              invalidated.add(derived);
                           }
                        }
                     }
                  } finally {
                     isProcessing = false;
                  }
               }
               // Direct readers of changed are marked after the dependency pass, in the same order
               // as in the set-view branch.
               Object scopes = observedScopes.get(changed);
               if (scopes != null) {
                  if (scopes instanceof ObjectHashSet) {
                     ObjectHashSet scopeSet = (ObjectHashSet) scopes;
                     Object[] scopeElements = scopeSet.elements;
                     long[] scopeMetadata = scopeSet.metadata;
                     int scopeLast = scopeMetadata.length - 2;
                     if (scopeLast >= 0) {
                        int scopeGroup = 0;
                        while (true) {
                           long scopeWord = scopeMetadata[scopeGroup];
                           if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L) != -9187201950435737472L) {
                              int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);
                              for (int scopeSlot = 0; scopeSlot < scopeCount; scopeSlot++) {
                                 if ((scopeWord & 0xffL) < 128L) {
                                    pendingSet.add(scopeElements[(scopeGroup << 3) + scopeSlot]);
                                    hasChanges = true;
                                 }
                                 scopeWord >>= 8;
                              }
                              if (scopeCount != 8) {
                                 break;
                              }
                           }
                           if (scopeGroup == scopeLast) {
                              break;
                           }
                           scopeGroup++;
                        }
                     }
                  } else {
                     pendingSet.add(scopes);
                     hasChanges = true;
                  }
               }
            }
         }
      }
      // re-record derived values whose result did not change
      if (!isProcessing) {
         // invalidCount is read once; the vector is cleared only after every queued entry has been
         // re-recorded.
         int invalidCount = invalidated.size;
         if (invalidCount != 0) {
            Object[] invalidContent = invalidated.content;
            for (int index = 0; index < invalidCount; index++) {
               DerivedValue derived = (DerivedValue) invalidContent[index];
               // The current snapshot's id is folded to an int with Long.hashCode, so id 5 gives
               // 5; recordScope compares this stamp with the stored one to decide whether to
               // refresh the cache and dependency links.
               int snapshotHash = Long.hashCode(Snapshots.current().getId());
               // Only scopes still observing derived are revisited; if none remain, derived is
               // skipped and simply leaves the queue.
               Object scopes = observedScopes.get(derived);
               if (scopes != null) {
                  boolean isScopeSet = scopes instanceof ObjectHashSet;
                  KeyTracker scopeMap = this.scopeMap;
                  if (isScopeSet) {
                     ObjectHashSet scopeSet = (ObjectHashSet) scopes;
                     Object[] scopeElements = scopeSet.elements;
                     long[] scopeMetadata = scopeSet.metadata;
                     int scopeLast = scopeMetadata.length - 2;
                     if (scopeLast >= 0) {
                        int scopeGroup = 0;
                        while (true) {
                           long scopeWord = scopeMetadata[scopeGroup];
                           if ((~scopeWord << 7 & scopeWord & 0x8080808080808080L) != -9187201950435737472L) {
                              int scopeCount = 8 - (~(scopeGroup - scopeLast) >>> 31);
                              for (int scopeSlot = 0; scopeSlot < scopeCount; scopeSlot++) {
                                 if ((scopeWord & 0xffL) < 128L) {
                                    Object scope = scopeElements[(scopeGroup << 3) + scopeSlot];
                                    // A scope without a table in scopeMap gets a new
                                    // ObjectIntTable stored first, so recordScope receives a table
                                    // in both shapes.
                                    ObjectIntTable recorded = (ObjectIntTable) scopeMap.get(scope);
                                    if (recorded == null) {
                                       recorded = new ObjectIntTable();
                                       scopeMap.set(scope, recorded);
                                    }
                                    // With a stamp that differs from the stored one, recordScope
                                    // refreshes valueCache and dependencyMap for derived, so the
                                    // next change compares against the current result and current
                                    // dependencies.
                                    recordScope(derived, snapshotHash, scope, recorded);
                                 }
                                 scopeWord >>= 8;
                              }
                              if (scopeCount != 8) {
                                 break;
                              }
                           }
                           if (scopeGroup == scopeLast) {
                              break;
                           }
                           scopeGroup++;
                        }
                     }
                  } else {
                     ObjectIntTable recorded = (ObjectIntTable) scopeMap.get(scopes);
                     if (recorded == null) {
                        recorded = new ObjectIntTable();
                        scopeMap.set(scopes, recorded);
                     }
                     recordScope(derived, snapshotHash, scopes, recorded);
                  }
               }
            }
            // Cleared after the loop so each queued entry is re-recorded once per pass.
            invalidated.clear();
         }
      }
      return hasChanges;
   }

   /**
    * Records that scope read value, stamping the entry in the scope's table with snapshotHash;
    * nothing happens while pauseCount is positive. A missing entry gets a previous stamp of -1,
    * which also registers scope for value in observedScopes. For a DerivedValue whose stamp
    * changed, its current result is cached and each of its dependencies is marked and linked to it
    * in dependencyMap.
    */
   public final void recordScope(Object value, int snapshotHash, Object scope, ObjectIntTable recorded) {
      if (pauseCount <= 0) {
         int index = recorded.findIndex(value);
         int previousHash;
         // a negative index encodes the insertion slot of a missing key
         if (index < 0) {
            // XOR with all ones equals bitwise NOT, so a findIndex result of -6 gives slot 5.
            index ^= 0xffffffff;
            // -1 stands for no earlier stamp and drives the observedScopes registration below.
            previousHash = -1;
         } else {
            previousHash = recorded.values[index];
         }
         // Key and stamp are written in place; an existing entry only has its stamp replaced.
         recorded.keys[index] = value;
         recorded.values[index] = snapshotHash;
         // Example: a first recording with hash 7 has previousHash -1, so the cache and links are
         // refreshed; another recording with hash 7 skips this block; a later one with hash 9
         // refreshes again without re-registering the scope.
         if (value instanceof DerivedValue && previousHash != snapshotHash) {
            DerivedRecord record = ((DerivedValue) value).currentRecord();
            // This cached value is what processChanges later compares with the equivalence policy.
            valueCache.put(value, record.currentValue);
            ObjectIntTable dependencies = record.dependencies;
            KeyTracker dependencyMap = this.dependencyMap;
            Preconditions.removeKey(dependencyMap, value);
            Object[] dependencyKeys = dependencies.keys;
            long[] dependencyMetadata = dependencies.metadata;
            int dependencyLast = dependencyMetadata.length - 2;
            if (dependencyLast >= 0) {
               int dependencyGroup = 0;
               while (true) {
                  long dependencyWord = dependencyMetadata[dependencyGroup];
                  if ((~dependencyWord << 7 & dependencyWord & 0x8080808080808080L) != -9187201950435737472L) {
                     int dependencyCount = 8 - (~(dependencyGroup - dependencyLast) >>> 31);
                     for (int dependencySlot = 0; dependencySlot < dependencyCount; dependencySlot++) {
                        if ((dependencyWord & 0xffL) < 128L) {
                           StateEntry dependency = (StateEntry) dependencyKeys[(dependencyGroup << 3) + dependencySlot];
                           // Marking the dependency with recordReadIn(2) lets it pass the
                           // isReadIn(2) filter in processChanges once it changes.
                           if (dependency instanceof StateEntryImpl) {
                              ((StateEntryImpl) dependency).recordReadIn(2);
                           }
                           // The link from dependency to value is what processChanges follows from
                           // a changed dependency back to this derived value.
                           Preconditions.addValue(dependencyMap, dependency, value);
                        }
                        dependencyWord >>= 8;
                     }
                     if (dependencyCount != 8) {
                        break;
                     }
                  }
                  if (dependencyGroup == dependencyLast) {
                     break;
                  }
                  dependencyGroup++;
               }
            }
         }
         // Only a value new to this scope's table is added to observedScopes, so repeated
         // recordings in the same scope reach addValue once.
         if (previousHash == -1) {
            if (value instanceof StateEntryImpl) {
               ((StateEntryImpl) value).recordReadIn(2);
            }
            Preconditions.addValue(this.observedScopes, value, scope);
         }
      }
   }

   /**
    * Unlinks scope from value's entry in observedScopes. When value is a DerivedValue that no
    * scope observes any more, its dependency entry and cached result are dropped as well; scopeMap
    * is not touched here, removeScopesIf removes the scope's table itself.
    */
   public final void removeScope(Object scope, Object value) {
      KeyTracker observedScopes = this.observedScopes;
      Preconditions.removeValue(observedScopes, value, scope);
      // The cleanup runs only for a DerivedValue with no key left in observedScopes; other values
      // only lose the scope link.
      if (value instanceof DerivedValue && !observedScopes.containsKey(value)) {
         Preconditions.removeKey(dependencyMap, value);
         valueCache.remove(value);
      }
   }

   /**
    * Removes every scope in scopeMap that the predicate accepts: each value recorded in an
    * accepted scope's table is first unlinked through removeScope, then the scope's entry is
    * removed from scopeMap. The predicate must return a non-null Boolean, because the result is
    * unboxed.
    */
   public final void removeScopesIf(ScopePredicate predicate) {
      KeyTracker scopeMap = this.scopeMap;
      long[] metadata = scopeMap.metadata;
      int lastIndex = metadata.length - 2;
      if (lastIndex >= 0) {
         int group = 0;
         while (true) {
            long word = metadata[group];
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int count = 8 - (~(group - lastIndex) >>> 31);
               int slot = 0;
               while (slot < count) {
                  if ((word & 0xffL) < 128L) {
                     int index = (group << 3) + slot;
                     // keys and values share the slot index, so index selects the scope and its
                     // table together.
                     Object scope = scopeMap.keys[index];
                     ObjectIntTable recorded = (ObjectIntTable) scopeMap.values[index];
                     // Unboxing a null result here throws NullPointerException.
                     Boolean matches = (Boolean) predicate.invoke(scope);
                     if (matches) {
                        Object[] recordedKeys = recorded.keys;
                        int[] recordedValues = recorded.values;
                        long[] recordedMetadata = recorded.metadata;
                        int recordedLast = recordedMetadata.length - 2;
                        if (recordedLast >= 0) {
                           int recordedGroup = 0;
                           while (true) {
                              long recordedWord = recordedMetadata[recordedGroup];
                              if ((~recordedWord << 7 & recordedWord & 0x8080808080808080L) != -9187201950435737472L) {
                                 int recordedCount = 8 - (~(recordedGroup - recordedLast) >>> 31);
                                 for (int recordedSlot = 0; recordedSlot < recordedCount; recordedSlot++) {
                                    if ((recordedWord & 0xffL) < 128L) {
                                       int entry = (recordedGroup << 3) + recordedSlot;
                                       Object value = recordedKeys[entry];
                                       int hash = recordedValues[entry];
                                       // removeScope runs for every recorded value before the
                                       // table is dropped, so derived values left without
                                       // observers also lose their dependency entry and cache.
                                       removeScope(scope, value);
                                    }
                                    recordedWord >>= 8;
                                 }
                                 if (recordedCount != 8) {
                                    break;
                                 }
                              }
                              if (recordedGroup == recordedLast) {
                                 break;
                              }
                              recordedGroup++;
                           }
                        }
                     }
                     if (matches) {
                        // Removal happens during the scan; the scan reads a local copy of the
                        // metadata word, so it carries on with the next slot of that word.
                        scopeMap.removeValueAt(index);
                     }
                  }
                  slot++;
                  word >>= 8;
               }
               // Only the last group yields fewer than 8 slots, so reaching one means the whole
               // table was scanned.
               if (count != 8) {
                  return;
               }
            }
            if (group == lastIndex) {
               return;
            }
            group++;
         }
      }
   }
}
