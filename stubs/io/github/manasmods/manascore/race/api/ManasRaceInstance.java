// Stand-in for ManasCore's ManasRaceInstance: a race as an entity holds it.
package io.github.manasmods.manascore.race.api;

public record ManasRaceInstance(ManasRace race) {
}
